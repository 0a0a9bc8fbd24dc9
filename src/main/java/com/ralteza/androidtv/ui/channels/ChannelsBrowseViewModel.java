/*
 * Channel browse view model whose state starts as a ChannelsState holding NoItems, a null value
 * and false. Its constructor calls loadChannels, so loading starts as soon as the view model is
 * created.
 */
package com.ralteza.androidtv.ui.channels;

import androidx.fragment.app.e0_2;
import androidx.lifecycle.g0_2;

import browse.ChannelsState;
import browse.LoadChannelsCoroutine;

import checks.Checks;

import collections.NoItems;

import data.SearchRepository;

import state.StateViewModel;
import state.UiState;

public final class ChannelsBrowseViewModel extends StateViewModel {
    public final SearchRepository repository;

    @Override
    public final UiState initialState() {
        return new ChannelsState(NoItems.INSTANCE, null, false);
    }

    public ChannelsBrowseViewModel(g0_2 savedStateHandle, SearchRepository searchRepository) {
        super(savedStateHandle);
        Checks.checkParameter(savedStateHandle, "savedStateHandle");
        Checks.checkParameter(searchRepository, "repository");
        this.repository = searchRepository;
        loadChannels();
    }

    public final void loadChannels() {
        // Each call launches a new LoadChannelsCoroutine in the view-model scope; repeated calls
        // are not merged.
        Checks.launch(e0_2.w(this), null, 0, new LoadChannelsCoroutine(this, null), 3);
    }
}
