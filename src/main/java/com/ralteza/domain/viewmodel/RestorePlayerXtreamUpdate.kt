/*
 * Stateless reducer that copies the home state with previousAppContentType fixed to XTREAM_PLAYER
 * rather than a value passed in.
 */
package com.ralteza.domain.viewmodel

import com.ralteza.data.data.AppContentType
import com.ralteza.data.state.HomeScreenUiState

internal object RestorePlayerXtreamUpdate : Function1<HomeScreenUiState, HomeScreenUiState> {
    override operator fun invoke(state: HomeScreenUiState): HomeScreenUiState {
        return state.copy(
            previousAppContentType = AppContentType.XTREAM_PLAYER,
        )
    }
}
