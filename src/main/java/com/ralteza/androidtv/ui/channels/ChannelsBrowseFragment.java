/*
 * Channel browsing screen built on a headers-and-rows browse base. D resolves
 * ChannelsBrowseViewModel and installs an empty rows adapter, R installs a header presenter and
 * the primary colour, and P wires ChannelsCallbacks and launches OnStartCoroutine. While resumed,
 * the fragment registers itself as the host MainTVActivity's factory, and K clears that link only
 * if it still points here. Back presses start the headers transition and are consumed unless
 * transitioning is set. K and N cast V() to MainTVActivity, so the host activity must be a
 * MainTVActivity.
 */
package com.ralteza.androidtv.ui.channels;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.activity.result.d_2;
import androidx.fragment.app.e0_2;
import androidx.fragment.app.k1_2;
import androidx.leanback.app.j0_2;
import androidx.leanback.widget.b_2;
import androidx.leanback.widget.d3_2;
import androidx.leanback.widget.l1_2;
import androidx.leanback.widget.v1_2;

import browse.ChannelsBrowseFragmentBase;
import browse.ChannelsCallbacks;
import browse.ExtrasProducer;
import browse.FactoryProducer;
import browse.OnStartCoroutine;
import browse.OwnerProducer;
import browse.RowsFragmentFactory;
import browse.StoreProducer;

import checks.Checks;

import com.ralteza.androidtv.ui.main.MainTVActivity;
import com.ralteza_android_tv.pro.R;

import compat.ColorResolver;
import compat.ContextLock;

import helpers.CoreHelpers;

import lazyvalue.LazyValue;

import logging.Logger;

import navigation.BackPressHandler;

import reflection.ClassReferences;

import results.ResultContract;

import shared.SharedCompanion;

import support.SupportHelpers;

public final class ChannelsBrowseFragment extends ChannelsBrowseFragmentBase implements BackPressHandler {
    public static final SharedCompanion Companion = new SharedCompanion(19, 0);
    /**
     * Assigned in D; both D and N throw through Checks.throwUninitialized if it is still null.
     */
    public ChannelsBrowseViewModel viewModel;
    public b_2 rowsAdapter;
    public View rootView;
    public Intent navigationIntent;
    /**
     * When true, onBackPressed returns false so the press is left to the host.
     */
    public boolean transitioning;
    /**
     * Registered in the constructor with a ChannelsCallbacks and a ResultContract, so it exists
     * before any lifecycle call runs.
     */
    public final d_2 intent;

    @Override
    public final void D(Bundle bundle) {
        super.D(bundle);
        Logger.INSTANCE.debug("onCreate");
        k1_2 ownerProducer = new k1_2(1, this);
        LazyValue owner = CoreHelpers.unsafeLazy(new OwnerProducer(ownerProducer, 0));
        // getValue() resolves the view model at once instead of keeping the lazy holder; the
        // store, extras and factory all come from the same lazily produced owner.
        viewModel = (ChannelsBrowseViewModel) e0_2.j(this, ClassReferences.get(ChannelsBrowseViewModel.class),
                new StoreProducer(owner, 0), new ExtrasProducer(owner, 0), new FactoryProducer(this, owner, 0)).getValue();
        RowsFragmentFactory rowsFactory = new RowsFragmentFactory();
        // Maps v1_2 rows to this factory; a later put for the same key replaces it.
        R0.a.put(v1_2.class, rowsFactory);
        if (viewModel == null) {
            Checks.throwUninitialized("viewModel");
            throw null;
        }
        k0(rowsAdapter = new b_2(new l1_2()));
    }

    @Override
    public final void K() {
        super.K();
        // Clears the link only when the registered factory is this very fragment, so a fragment
        // that registered after this one stays registered.
        if (Checks.areEqual(((MainTVActivity) V()).factory, this)) {
            ((MainTVActivity) V()).factory = null;
        }
    }

    @Override
    public final void N() {
        super.N();
        Logger.INSTANCE.debug("onResume");
        if (viewModel == null) {
            Checks.throwUninitialized("viewModel");
            throw null;
        }
        ((MainTVActivity) V()).factory = this;
    }

    @Override
    public final void P() {
        super.P();
        Logger.INSTANCE.debug("onStart");
        // U0.z0 is written without a null check, unlike in R, so the headers fragment must exist
        // by this point.
        U0.z0 = new ChannelsCallbacks(this);
        Checks.launch(SupportHelpers.lifecycleScope(this), null, 0, new OnStartCoroutine(this, null), 3);
    }

    @Override
    public final void R(View view, Bundle bundle) {
        Checks.checkParameter(view, "view");
        super.R(view, bundle);
        Logger.INSTANCE.debug("onViewCreated");
        m0(1);
        e1 = true;
        d3_2 headerPresenter = new d3_2();
        r1 = headerPresenter;
        j0_2 headersFragment = U0;
        // The new presenter is pushed and k0 called only when a headers fragment exists; otherwise
        // it is kept in r1 alone.
        if (headersFragment != null && headersFragment.t0 != headerPresenter) {
            headersFragment.t0 = headerPresenter;
            headersFragment.k0();
        }
        Context context = X();
        Object lock = ContextLock.LOCK;
        int brandColor = ColorResolver.getColor(context, R.color.primary);
        this.a1 = brandColor;
        b1_3 = true;
        j0_2 coloredHeaders = U0;
        // The colour is always stored in a1, but the headers fragment receives it only if present,
        // and its background is painted only once its view s0 exists.
        if (coloredHeaders != null) {
            coloredHeaders.D0 = brandColor;
            coloredHeaders.E0 = true;
            View gridView = coloredHeaders.s0;
            if (gridView != null) {
                gridView.setBackgroundColor(brandColor);
                coloredHeaders.l0(coloredHeaders.D0);
            }
        }
        K0.A(G0);
    }

    @Override
    public final boolean onBackPressed() {
        // Example: transitioning false, h1 true, w1 null and g1 false calls r0(true) and returns
        // true. With w1 set or g1 true it returns true without calling r0, and with h1 false it
        // throws.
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

    public ChannelsBrowseFragment() {
        ResultContract contract = new ResultContract();
        intent = U(new ChannelsCallbacks(this), contract);
    }

    @Override
    public final View E(LayoutInflater inflater, ViewGroup group, Bundle bundle) {
        Checks.checkParameter(inflater, "inflater");
        // The view is created once and reused afterwards.
        if (rootView == null) {
            rootView = super.E(inflater, group, bundle);
        }
        // The background is set again on every call, including when the cached view is returned.
        View view = rootView;
        if (view != null) {
            view.setBackground(SupportHelpers.getDrawable(X(), R.drawable.background));
        }
        return rootView;
    }

    @Override
    public final void a0(Bundle bundle) {
        // Keeps a copy of the original arguments under "bundleArgs".
        if (bundle != null) {
            // The copy keeps the original keys at the top level too, so {id=5} becomes {id=5,
            // bundleArgs={id=5}}.
            Bundle bundle2 = new Bundle(bundle);
            bundle2.putBundle("bundleArgs", bundle);
            super.a0(bundle2);
        } else {
            super.a0(null);
        }
    }
}
