/*
 * Reducer that stores the preload's server error as text in the state and clears the loading flag,
 * keeping all other fields.
 */
package com.ralteza.domain.viewmodel

import com.ralteza.data.state.HomeScreenUiState
import com.ralteza.data.state.PreloadingPlaylistState

class PlaylistPreloadErrorState(
    private val preloadingPlaylistState: PreloadingPlaylistState
) : (HomeScreenUiState) -> HomeScreenUiState {
    override fun invoke(
        state: HomeScreenUiState
    ): HomeScreenUiState {
        return state.copy(
            serverError = preloadingPlaylistState.serverError.toString(),
            isLoading = false
        )
    }
}
