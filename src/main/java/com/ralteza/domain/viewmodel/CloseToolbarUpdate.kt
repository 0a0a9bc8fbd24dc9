/*
 * Stateless reducer that returns a copy of the home state with hideToolbar set to false and every
 * other field kept.
 */
package com.ralteza.domain.viewmodel

import com.ralteza.data.state.HomeScreenUiState

internal object CloseToolbarUpdate : Function1<HomeScreenUiState, HomeScreenUiState> {
    override operator fun invoke(state: HomeScreenUiState): HomeScreenUiState {
        return state.copy(
            hideToolbar = false,
        )
    }
}
