/*
 * Builds a leanback browse screen of weather countries backed by WeatherCountriesViewModel, which
 * is read through viewModelLazy via getViewModel. D sets up the delayed progress indicator and
 * registers a HeaderRowPresenter for v1_2 rows. P installs the item click handler and restarts the
 * countries load in the view model. R requires weatherFragmentLocator, builds the rows adapter,
 * adds an optional my-location header row and launches CountriesCollector to feed that adapter.
 * The load job is kept in the view model's countriesState field, so each P call cancels the
 * previous job before starting another.
 */
package com.ralteza.androidtv.ui.weather.fragments;

import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.e0_2;
import androidx.fragment.app.k1_2;
import androidx.leanback.app.j0_2;
import androidx.leanback.app.m0_2;
import androidx.leanback.app.q0_2;
import androidx.leanback.widget.d3_2;
import androidx.leanback.widget.l1_2;
import androidx.leanback.widget.q1_2;
import androidx.leanback.widget.v1_2;
import androidx.lifecycle.p0_2;

import companions.FragmentCompanion;

import com.ralteza.androidtv.ui.weather.viewmodels.WeatherCountriesViewModel;
import com.ralteza_android_tv.pro.R;

import coroutines.AsyncScope;
import coroutines.CoroutineHelpers;
import coroutines.DispatcherRefs;
import coroutines.JobHandle;

import handlers.ItemClickHandler;

import kotlinx.coroutines.scheduling.c_2;

import lazyref.LazyValue;

import reflection.ReflectionHelpers;

import runtime.RuntimeHelpers;

import scopes.LifecycleScopes;

import viewmodel.ExtrasProducer;
import viewmodel.FactoryProducer;
import viewmodel.OwnerProducer;
import viewmodel.StoreProducer;

import weatherflow.ErrorHandler;
import weatherflow.LoadCountriesBlock;

import weatherrows.WeatherHeaderItem;

import weatherstate.CountriesState;

import weatherui.CountriesCollector;
import weatherui.HeaderRowPresenter;
import weatherui.WeatherBrowseFragment;
import weatherui.WeatherFragmentLocator;

public final class WeatherCountriesFragment extends WeatherBrowseFragment {
    public static final FragmentCompanion Companion = new FragmentCompanion(16, 0);
    public final p0_2 viewModelLazy;
    /**
     * Not assigned in this class; R fails while it is still null, so it must be set before the
     * view is created.
     */
    public WeatherFragmentLocator weatherFragmentLocator;

    public WeatherCountriesFragment() {
        k1_2 ownerProducer = new k1_2(10, this);
        // One lazy value is shared by the store, extras and factory producers, so all three
        // resolve from the same owner.
        LazyValue viewModel$delegate = CoroutineHelpers.lazyOf(new OwnerProducer(ownerProducer, 9));
        viewModelLazy = e0_2.j(this, ReflectionHelpers.kotlinClassOf(WeatherCountriesViewModel.class), new StoreProducer(viewModel$delegate, 9), new ExtrasProducer(viewModel$delegate, 9), new FactoryProducer(this, viewModel$delegate, 9));
    }

    @Override
    public final void D(Bundle bundle) {
        super.D(bundle);
        // Shows the progress indicator after a one second delay.
        m0_2 progressManager = M0;
        if (progressManager.d) {
            progressManager.e = true;
            progressManager.c.postDelayed(progressManager.f, 1000L);
        }
        m0(1);
        e1 = false;
        HeaderRowPresenter headerPresenter = new HeaderRowPresenter();
        // Stores the presenter in R0.a under the v1_2 class key, the row type used for the
        // my-location header built in R.
        R0.a.put(v1_2.class, headerPresenter);
    }

    @Override
    public final void P() {
        super.P();
        // Sets U0.z0 to an ItemClickHandler bound to this fragment each time P runs.
        U0.z0 = new ItemClickHandler(this);
        WeatherCountriesViewModel viewModel = getViewModel();
        JobHandle countriesState = viewModel.countriesState;
        // Cancelling first means repeated P calls leave at most one LoadCountriesBlock running.
        if (countriesState != null) {
            countriesState.cancel(null);
        }
        AsyncScope viewModelScope = e0_2.w(viewModel);
        c_2 dispatcher = DispatcherRefs.background;
        ErrorHandler errorHandler = new ErrorHandler(2);
        dispatcher.getClass();
        // Runs LoadCountriesBlock in the view model's scope on the background dispatcher with
        // ErrorHandler(2) added to the context, and keeps the job so the next P call can cancel
        // it.
        viewModel.countriesState = RuntimeHelpers.launch(viewModelScope, CoroutineHelpers.plus(dispatcher, errorHandler), 0, new LoadCountriesBlock(viewModel, null), 2);
    }

    @Override
    public final void R(View view, Bundle savedInstanceState) {
        RuntimeHelpers.checkNotNullParameter(view, "view");
        super.R(view, savedInstanceState);
        // Stops R before any adapter is set up; if the helper returns, throw null still raises a
        // NullPointerException.
        if (weatherFragmentLocator == null) {
            RuntimeHelpers.throwUninitializedPropertyAccess("weatherFragmentLocator");
            throw null;
        }
        d3_2 presenter = new d3_2();
        r1 = presenter;
        j0_2 mainFragment = U0;
        // Skips the k0 call when U0 is absent or already holds this presenter.
        if (mainFragment != null && mainFragment.t0 != presenter) {
            mainFragment.t0 = presenter;
            mainFragment.k0();
        }
        androidx.leanback.widget.b_2 rowsAdapter = new androidx.leanback.widget.b_2(new l1_2());
        k0(rowsAdapter);
        q1_2 objectAdapter = X0;
        q0_2 observer = new q0_2(this, 3);
        // Registers an observer built with this fragment on the observable of X0.
        objectAdapter.a.registerObserver(observer);
        v1_2 myLocationRow;
        // Reads the current state once: when myLocationHidden is true no header row is built and
        // null is handed to CountriesCollector; otherwise a v1_2 row is created with ids 0 and 0
        // and the localized my-location title.
        if (((CountriesState) getViewModel().uiState.getValue()).myLocationHidden) {
            myLocationRow = null;
        } else {
            String header = s().getString(R.string.weather_header_my_location);
            RuntimeHelpers.checkNotNullExpressionValue(header, "getString(R.string.weather_header_my_location)");
            WeatherHeaderItem headerItem = new WeatherHeaderItem(0L, 0L, header);
            myLocationRow = new v1_2(headerItem);
        }
        // CountriesCollector runs in the scope of t() and receives the rows adapter, the possibly
        // null my-location row and this fragment.
        RuntimeHelpers.launch(LifecycleScopes.scopeOf(t()), null, 0, new CountriesCollector(rowsAdapter, myLocationRow, this, null), 3);
    }

    public final WeatherCountriesViewModel getViewModel() {
        return (WeatherCountriesViewModel) viewModelLazy.getValue();
    }
}
