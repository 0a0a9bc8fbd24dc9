/*
 * Holds the search screen's state, which starts as an empty query string, the empty NoEntries map
 * and a false flag. It keeps the search and auth repositories for the actions it runs. The
 * constructor checks its three arguments and then runs ScreenAction 13 against itself.
 */
package com.ralteza.androidtv.ui.search;

import androidx.lifecycle.SavedStateHandle;

import maps.NoEntries;

import auth.AuthRepository;

import runtime.KtRuntime;

import searchdata.SearchRepository;

import actions.ScreenAction;

import searchui.SearchUiState;

import viewstate.StateViewModel;
import viewstate.UiState;

public final class SearchViewModel extends StateViewModel {
    public final SearchRepository repository;
    public final AuthRepository authRepository;

    public SearchViewModel(SavedStateHandle savedStateHandle, SearchRepository repository, AuthRepository authRepository) {
        super(savedStateHandle);
        KtRuntime.checkNotNullParameter(savedStateHandle, "savedStateHandle");
        KtRuntime.checkNotNullParameter(repository, "repository");
        KtRuntime.checkNotNullParameter(authRepository, "authRepository");
        this.repository = repository;
        this.authRepository = authRepository;
        // Runs only after both repositories are assigned, so the action can use them.
        runAction(new ScreenAction(this, 13));
    }

    /**
     * @return Initial UI state of the screen.
     */
    @Override
    public final UiState createInitialState() {
        return new SearchUiState("", NoEntries.INSTANCE, false);
    }
}
