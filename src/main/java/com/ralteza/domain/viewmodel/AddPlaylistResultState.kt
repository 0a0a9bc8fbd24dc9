/*
 * Reducer that returns a copy of the home screen state with only its content type switched to the
 * catalog.
 */
package com.ralteza.domain.viewmodel

import com.ralteza.data.data.AppContentType
import com.ralteza.data.state.HomeScreenUiState

object AddPlaylistResultState : (HomeScreenUiState) -> HomeScreenUiState {
    override fun invoke(currentState: HomeScreenUiState): HomeScreenUiState {
        return currentState.copy(
            appContentType = AppContentType.CATALOG
        )
    }
}
