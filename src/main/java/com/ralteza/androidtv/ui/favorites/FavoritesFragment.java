/*
 * Favourites browse screen on a headers-and-rows base that follows the channel screen's lifecycle
 * pattern, but keeps FavoritesViewModel as a lazy holder built in the constructor. D and N read
 * the lazy value so the view model gets created. D also installs an empty rows adapter and a rows
 * factory, R installs a header presenter, and P installs a DispatchingListener, runs a focus
 * action on the focused view and launches FavoritesStartCoroutine. While resumed, the fragment is
 * the host MainTVActivity's factory, and K clears that link only if it still points here.
 */
package com.ralteza.androidtv.ui.favorites;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.e0_2;
import androidx.fragment.app.k1_2;
import androidx.leanback.app.j0_2;
import androidx.leanback.widget.b_2;
import androidx.leanback.widget.d3_2;
import androidx.leanback.widget.l1_2;
import androidx.leanback.widget.v1_2;
import androidx.lifecycle.p0_2;

import browse.ExtrasProducer;
import browse.FactoryProducer;
import browse.OwnerProducer;
import browse.RowsFragmentFactory;
import browse.StoreProducer;

import checks.Checks;

import com.ralteza.androidtv.ui.main.MainTVActivity;
import com.ralteza_android_tv.pro.R;

import favorites.FavoritesFocusAction;
import favorites.FavoritesFragmentBase;
import favorites.FavoritesStartCoroutine;

import helpers.CoreHelpers;

import lazyvalue.LazyValue;

import listeners.DispatchingListener;

import navigation.BackPressHandler;

import reflection.ClassReferences;

import shared.SharedCompanion;

import support.SupportHelpers;

public final class FavoritesFragment extends FavoritesFragmentBase implements BackPressHandler {
    public static final SharedCompanion Companion = new SharedCompanion(28, 0);
    public b_2 rowsAdapter;
    /**
     * When true, onBackPressed returns false so the press is left to the host.
     */
    public boolean transitioning;
    /**
     * Built in the constructor from a lazily produced owner, then read with getValue() in D and N.
     */
    public final p0_2 viewModelLazy;

    @Override
    public final void D(Bundle bundle) {
        super.D(bundle);
        RowsFragmentFactory rowsFactory = new RowsFragmentFactory(0);
        R0.a.put(v1_2.class, rowsFactory);
        ((FavoritesViewModel) viewModelLazy.getValue()).getClass();
        k0(rowsAdapter = new b_2(new l1_2()));
    }

    @Override
    public final void K() {
        super.K();
        // Clears the link only when the registered factory is this fragment, so a fragment
        // registered later stays registered.
        if (Checks.areEqual(((MainTVActivity) V()).factory, this)) {
            ((MainTVActivity) V()).factory = null;
        }
    }

    @Override
    public final void N() {
        super.N();
        ((FavoritesViewModel) viewModelLazy.getValue()).getClass();
        ((MainTVActivity) V()).factory = this;
    }

    @Override
    public final void P() {
        super.P();
        // U0 is written without a null check, so the headers fragment must exist by this point.
        this.U0.z0 = new DispatchingListener(this, 26);
        View currentFocus = ((MainTVActivity) V()).getCurrentFocus();
        // The focus action runs only when the activity currently has a focused view.
        if (currentFocus != null) {
            CoreHelpers.runOnView(currentFocus, new FavoritesFocusAction(this, 0));
        }
        Checks.launch(SupportHelpers.lifecycleScope(this), null, 0, new FavoritesStartCoroutine(this, null), 3);
    }

    @Override
    public final void R(View view, Bundle bundle) {
        Checks.checkParameter(view, "view");
        super.R(view, bundle);
        m0(1);
        this.e1 = true;
        d3_2 headerPresenter = new d3_2();
        this.r1 = headerPresenter;
        j0_2 headersFragment = this.U0;
        // Unlike the channel screen, no colour is applied here; the header presenter is only
        // pushed to the headers fragment when one exists.
        if (headersFragment != null && headersFragment.t0 != headerPresenter) {
            headersFragment.t0 = headerPresenter;
            headersFragment.k0();
        }
        this.K0.A(this.G0);
    }

    @Override
    public final boolean onBackPressed() {
        // Same rules as the channel screen: h1 true with w1 null and g1 false calls r0(true); w1
        // set or g1 true returns true without calling it; h1 false throws.
        if (this.transitioning) {
            return false;
        }
        boolean hasRunningTransition = true;
        if (this.h1) {
            if (this.w1 == null) {
                hasRunningTransition = false;
            }
            if (hasRunningTransition || this.g1) {
                return true;
            }
            r0(true);
            return true;
        }
        throw new IllegalStateException("Cannot start headers transition");
    }

    public FavoritesFragment() {
        k1_2 ownerProducer = new k1_2(2, this);
        LazyValue owner = CoreHelpers.unsafeLazy(new OwnerProducer(ownerProducer, 1));
        this.viewModelLazy = e0_2.j(this, ClassReferences.get(FavoritesViewModel.class), new StoreProducer(owner, 1),
                new ExtrasProducer(owner, 1), new FactoryProducer(this, owner, 1));
    }

    @Override
    public final View E(LayoutInflater inflater, ViewGroup group, Bundle bundle) {
        Checks.checkParameter(inflater, "inflater");
        // A fresh view is taken from super.E on each call with no caching, and it gets the
        // background before being returned.
        View view = super.E(inflater, group, bundle);
        view.setBackground(SupportHelpers.getDrawable(X(), R.drawable.background));
        return view;
    }

    @Override
    public final void a0(Bundle bundle) {
        // Keeps a copy of the original arguments under "bundleArgs".
        if (bundle != null) {
            // The original keys stay at the top level as well, so {id=5} becomes {id=5,
            // bundleArgs={id=5}}.
            Bundle bundle2 = new Bundle(bundle);
            bundle2.putBundle("bundleArgs", bundle);
            super.a0(bundle2);
        } else {
            super.a0(null);
        }
    }
}
