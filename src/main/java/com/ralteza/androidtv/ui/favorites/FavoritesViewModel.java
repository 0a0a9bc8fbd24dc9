/*
 * Favourites view model whose state starts as an empty string with NoEntries. Its constructor
 * launches LoadFavoritesCoroutine in the view-model scope, so loading begins as soon as the view
 * model is created.
 */
package com.ralteza.androidtv.ui.favorites;

import androidx.fragment.app.e0_2;
import androidx.lifecycle.g0_2;

import checks.Checks;

import collections.NoEntries;

import data.SearchRepository;

import favorites.FavoritesState;
import favorites.LoadFavoritesCoroutine;

import state.StateViewModel;
import state.UiState;

public final class FavoritesViewModel extends StateViewModel {
    public final SearchRepository repository;

    public FavoritesViewModel(g0_2 savedStateHandle, SearchRepository searchRepository) {
        super(savedStateHandle);
        Checks.checkParameter(savedStateHandle, "savedStateHandle");
        Checks.checkParameter(searchRepository, "repository");
        this.repository = searchRepository;
        // The load runs once per instance; unlike the channel view model, there is no public
        // method to start it again.
        Checks.launch(e0_2.w(this), null, 0, new LoadFavoritesCoroutine(this, null), 3);
    }

    @Override
    public final UiState initialState() {
        return new FavoritesState("", NoEntries.INSTANCE);
    }
}
