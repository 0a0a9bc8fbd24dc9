/*
 * Reducer that writes back the content type given at construction, copying a null value into the
 * state as null and keeping all other fields.
 */
package com.ralteza.domain.viewmodel

import com.ralteza.data.data.AppContentType
import com.ralteza.data.state.HomeScreenUiState

class ClosePlayerState(private val previousAppContentType: AppContentType?) :
    (HomeScreenUiState) -> HomeScreenUiState {
    override fun invoke(currentState: HomeScreenUiState): HomeScreenUiState {
        return currentState.copy(
            appContentType = previousAppContentType
        )
    }
}
