/*
 * Leanback search screen that restyles the built-in search bar and plugs into MainTVActivity's
 * menu and back-press handling. D sets the title and registers the fragment with the parent's
 * result-provider fields. E walks the view tree the parent builds, hides and recolours the speech
 * orb, and wraps the text field's focus listener. N stores the fragment on the activity's factory
 * field, and K clears that field only if it still points here. onBackPressed combines the
 * activity's UI mode, the result rows and two flags, and P launches SearchLaunchBlock in the
 * fragment's lifecycle scope.
 */
package com.ralteza.androidtv.ui.search;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.fragment.app.e0_2;
import androidx.fragment.app.k1_2;
import androidx.leanback.app.t0_2;
import androidx.leanback.widget.SearchBar;
import androidx.leanback.widget.SearchEditText;
import androidx.leanback.widget.SearchOrbView;
import androidx.leanback.widget.SpeechOrbView;
import androidx.leanback.widget.b_2;
import androidx.leanback.widget.l1_2;
import androidx.leanback.widget.t2_2;
import androidx.lifecycle.p0_2;

import com.ralteza.androidtv.ui.main.MainTVActivity;
import com.ralteza.androidtv.ui.main.MainTVViewModel;
import com.ralteza_android_tv.pro.R;

import compat.ContextColors;
import compat.ContextDrawables;

import maps.NoEntries;

import tvui.MainUiState;

import runtime.KtRuntime;

import java.util.Iterator;
import java.util.Map;

import searchui.BaseSearchFragment;

import reflection.ClassRefs;

import viewmodel.ExtrasProducer;
import viewmodel.FactoryProducer;
import viewmodel.OwnerProvider;
import viewmodel.StoreProducer;

import focus.FocusListener;

import extensions.ViewGroups;

import delegates.LazyValue;

import util.AndroidUtils;

import common.Version;

import tvui.OnBackPressedHandler;

public final class SearchFragment extends BaseSearchFragment implements t0_2, OnBackPressedHandler {

    public static final Version VERSION = new Version(9, 0);

    /**
     * Result rows; onBackPressed compares their d() value with zero to tell whether any results
     * are on screen.
     */
    public final b_2 resultsAdapter = new b_2(new l1_2());

    /**
     * Starts as the shared NoEntries map rather than null.
     */
    public Map params = NoEntries.INSTANCE;

    public boolean exitAllowed;
    /**
     * onBackPressed clears backPending the first time it sees it set, so the flag affects at most
     * one back press.
     */
    public boolean backPending;

    /**
     * Built once in the constructor; the delegate is not resolved here.
     */
    public final p0_2 viewModel;

    public SearchFragment() {
        // The single LazyValue owner feeds the store, extras and factory producers, so all three
        // resolve against the same owner.
        k1_2 ownerProducer = new k1_2(5, this);
        LazyValue owner = ViewGroups.lazyValue(new OwnerProvider(ownerProducer, 4));
        viewModel = e0_2.j(this, ClassRefs.kotlinClass(SearchViewModel.class), new StoreProducer(owner, 4),
                new ExtrasProducer(owner, 4), new FactoryProducer(this, owner, 4));
    }

    @Override
    public final void D(Bundle bundle) {
        super.D(bundle);
        // The title goes to B0 always, but onto the bar only when x0 already exists.
        B0 = "Search";
        SearchBar searchBar = this.x0;
        if (searchBar != null) {
            searchBar.setTitle("Search");
        }
        // Register this fragment as the result provider and re-run the provider setup.
        if (y0 != this) {
            y0 = this;
            // Removing u0 before posting it again leaves at most one pending run of it on s0.
            s0.removeCallbacks(u0);
            s0.post(u0);
        }
    }

    @Override
    public final View E(LayoutInflater inflater, ViewGroup group, Bundle bundle) {
        KtRuntime.checkNotNullParameter(inflater, "inflater");
        // The parent builds the view; everything below only adjusts children it created.
        View view = super.E(inflater, group, bundle);
        view.setBackground(ContextDrawables.getDrawable(X(), R.drawable.background));
        View speech = null;
        SearchOrbView orbView = null;
        View edit = null;
        // Find the speech orb inside the search bar.
        if (view instanceof FrameLayout) {
            // The labelled break stops at the first SpeechOrbView that is a direct child of a
            // SearchBar, which is itself a direct child of the root. Deeper nesting is not
            // searched, and a root that is not a FrameLayout leaves speech null.
            outer:
            for (Iterator it = ViewGroups.children((ViewGroup) view).iterator(); it.hasNext(); ) {
                View topChild = (View) it.next();
                if (topChild instanceof SearchBar) {
                    for (Iterator it2 = ViewGroups.children((ViewGroup) topChild).iterator(); it2.hasNext(); ) {
                        View barChild = (View) it2.next();
                        if (barChild instanceof SpeechOrbView) {
                            speech = barChild;
                            break outer;
                        }
                    }
                }
            }
        }
        // Each step below is skipped when no orb was found. The orb is hidden but still gets key
        // and focus handlers.
        if (speech != null) {
            speech.setVisibility(View.GONE);
        }
        if (speech != null) {
            ViewGroups.setOnKeyHandler(speech, new searchui.KeyListener(this, 2));
        }
        if (speech != null) {
            speech.setOnFocusChangeListener(new FocusListener(this, 2));
        }
        // In Leanback, SpeechOrbView extends SearchOrbView, so a found orb always passes this
        // check and gets recoloured.
        if (speech instanceof SearchOrbView) {
            orbView = (SearchOrbView) speech;
        }
        if (orbView != null) {
            orbView.setOrbColors(new t2_2(ContextColors.getColor(X(), R.color.primary), ContextColors.getColor(X(), R.color.secondary), 0));
        }
        // Find the text field inside the search bar's row layout.
        if (view instanceof FrameLayout) {
            // The text field sits one level deeper than the orb: root, then SearchBar, then
            // RelativeLayout, then SearchEditText.
            searchBarLoop:
            for (Iterator it3 = ViewGroups.children((ViewGroup) view).iterator(); it3.hasNext(); ) {
                View barCandidate = (View) it3.next();
                if (barCandidate instanceof SearchBar) {
                    Iterator barRow = ViewGroups.children((ViewGroup) barCandidate).iterator();
                    while (barRow.hasNext()) {
                        View editCandidate = (View) barRow.next();
                        if (editCandidate instanceof RelativeLayout) {
                            Iterator editInChecker = ViewGroups.children((ViewGroup) editCandidate).iterator();
                            while (editInChecker.hasNext()) {
                                View realEdit = (View) editInChecker.next();
                                if (realEdit instanceof SearchEditText) {
                                    edit = realEdit;
                                    break searchBarLoop;
                                }
                            }
                        }
                    }
                }
            }
        }
        // The current listener is read before it is replaced and is handed to the new listener, so
        // it stays reachable.
        View.OnFocusChangeListener originalEditFocus = edit != null ? edit.getOnFocusChangeListener() : null;
        if (edit != null) {
            edit.setOnFocusChangeListener(new editfocus.SearchEditFocusListener(this, originalEditFocus, 2));
        }
        return view;
    }

    @Override
    public final void K() {
        super.K();
        // Clears the field only while it still refers to this fragment, so a screen that has taken
        // it in the meantime keeps it.
        if (KtRuntime.areEqual(((MainTVActivity) V()).factory, this)) {
            ((MainTVActivity) V()).factory = null;
        }
    }

    @Override
    public final void N() {
        super.N();
        // The cast assumes the host is MainTVActivity; any other host throws ClassCastException.
        MainTVActivity activity = (MainTVActivity) V();
        activity.factory = this;
        activity.selectMenuItem(1);
    }

    @Override
    public final boolean onBackPressed() {
        MainTVActivity activity = (MainTVActivity) V();
        boolean browsingResults = ((MainUiState) ((MainTVViewModel) activity.getViewModel()).uiState.getValue()).mode == 2 && resultsAdapter.d() != 0;
        if (browsingResults) {
            activity.selectMenuItem(1);
            return true;
        } else {
            if (backPending) {
                backPending = false;
                if (resultsAdapter.d() != 0) return true;
            }
            if (!exitAllowed && resultsAdapter.d() != 0) return false;
            activity.focusSelectedMenuItem();
            return true;
        }
    }

    @Override
    public final void P() {
        super.P();

        // Each call of P launches a new SearchLaunchBlock in the scope returned by
        // AndroidUtils.lifecycleScope.
        KtRuntime.launch(AndroidUtils.lifecycleScope(this), null, 0, new searchui.SearchLaunchBlock(this, null), 3);
    }
}
