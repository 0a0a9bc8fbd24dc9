/*
 * Leanback row screen listing music playlists for MainTVActivity. Its MusicPlaylistViewModel comes
 * from an instance initializer that wires owner, store, factory and extras producers around this
 * fragment. N makes this fragment the activity's factory and selects menu item 1, and K clears
 * that slot. P hands a LoadPlaylistJob for the view model to g_2.e0, and onViewCreated starts
 * ObservePlaylistsJob in the view lifecycle scope to follow the results. Back presses return focus
 * to the activity's menu.
 */
package com.ralteza.androidtv.ui.music.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.e0_2;
import androidx.fragment.app.k1_2;
import androidx.leanback.app.q0_2;
import androidx.leanback.widget.b_2;
import androidx.leanback.widget.l1_2;
import androidx.lifecycle.i0_2;
import androidx.lifecycle.p0_2;

import ca.ItemSpacing;

import com.ralteza.androidtv.ui.main.MainTVActivity;
import com.ralteza.androidtv.ui.music.viewmodels.MusicPlaylistViewModel;

import fa.BackPressHandler;

import gc.g_2;

import ia.BaseRowFragment;
import ia.ObservePlaylistsJob;

import java.util.Objects;

import k5.FragmentHolder;

import ja.CardPresenter;

import la.LoadPlaylistJob;

import n4.CardLongClickHandler;

import oc.q_2;

import p1.ItemClickListener;

import s9.ExtrasProducer;
import s9.FactoryProducer;
import s9.OwnerFunction;
import s9.StoreProducer;

import sd.Extensions;

import yc.c0_2;

/**
 * MusicPlaylistFragment displays the list of music playlists.
 */
public final class MusicPlaylistFragment extends BaseRowFragment implements BackPressHandler {

    public final p0_2 viewModel;
    public final b_2 rowPresenter = new b_2(new l1_2());
    /**
     * Cards get an i0_2 and a CardLongClickHandler, both bound to this fragment.
     */
    public final b_2 cardPresenter = new b_2(new CardPresenter(new i0_2(this, 5), new CardLongClickHandler(this, 7)));
    public final ItemClickListener itemClickListener = new ItemClickListener(this, 27);
    /**
     * Stays null until the first onCreateView; the null check there registers it with X0.a only
     * once, even when the view is rebuilt.
     */
    private q0_2 adapterObserver;

    public static final ItemSpacing ITEM_SPACING = new ItemSpacing(5, 0);

    {
        // One owner feeds all three producers, so store, factory and extras resolve against the
        // same source.
        final cc.c_2 owner = yc.v_2.H(new OwnerFunction(new k1_2(3, this), 2));
        viewModel = e0_2.j(
                this,
                q_2.a(MusicPlaylistViewModel.class),
                new StoreProducer(owner, 2),
                new FactoryProducer(owner, 2),
                new ExtrasProducer(this, owner, 2)
        );
    }

    @Override
    public final void D(Bundle savedInstanceState) {
        super.D(savedInstanceState);
        m0(3);
        e1 = false;
        K0.A(G0);
    }

    @Override
    public final View onCreateView(final LayoutInflater inflater, final ViewGroup container, final Bundle savedInstanceState) {
        k0(rowPresenter);
        if (adapterObserver == null) {
            adapterObserver = new q0_2(this, 2);
            X0.a.registerObserver(adapterObserver);
        }

        return super.onCreateView(inflater, container, savedInstanceState);
    }


    @Override
    public final void K() {
        super.K();
        // Clears the slot only if it still holds this fragment, so a fragment that registered
        // after this one is not unset.
        if (Objects.equals(((MainTVActivity) V()).factory, this)) {
            ((MainTVActivity) V()).factory = null;
        }
    }

    @Override
    public final void N() {
        super.N();
        final MainTVActivity activity = (MainTVActivity) V();
        // Replaces whatever fragment held the slot, so the last fragment through N keeps it until
        // its own K clears it.
        activity.factory = this;
        activity.selectMenuItem(1);
    }

    @Override
    public final void P() {
        super.P();
        final MusicPlaylistViewModel playlistViewModel = (MusicPlaylistViewModel) viewModel.getValue();
        g_2.e0(e0_2.w(playlistViewModel), c0_2.b, 0, new LoadPlaylistJob(playlistViewModel, null), 2);
    }

    @Override
    public final void onViewCreated(final View view, final Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        l1 = itemClickListener;
        // Hand the click listener on to the rows fragment, which only accepts it before its views exist
        final FragmentHolder holder = V0;
        if (holder != null) {
            final androidx.leanback.app.p0_2 rowsFragment = (androidx.leanback.app.p0_2) holder.fragment;
            rowsFragment.J0 = itemClickListener;
            // The listener is assigned before this check, so when E0 is already true it is stored
            // anyway, and the exception still aborts onViewCreated before the observer job starts.
            if (rowsFragment.E0) {
                throw new IllegalStateException("Item clicked listener must be set before views are created");
            }
        }
        g_2.e0(Extensions.lifecycleScope(t()), null, 0, new ObservePlaylistsJob(this, null), 3);
    }


    /**
     * Handles back press events by moving focus to the selected menu item.
     *
     * @return Always true to indicate that the event was consumed.
     */
    @Override
    public final boolean onBackPressed() {
        ((MainTVActivity) V()).focusSelectedMenuItem();
        return true;
    }

}
