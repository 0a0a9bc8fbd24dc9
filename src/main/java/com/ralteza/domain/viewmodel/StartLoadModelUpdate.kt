/*
 * Stateless reducer that returns a copy of the UI state with isLoadingModel set to true.
 */
package com.ralteza.domain.viewmodel

import com.ralteza.data.state.HomeScreenUiState

internal object StartLoadModelUpdate : (HomeScreenUiState) -> HomeScreenUiState {
    override fun invoke(state: HomeScreenUiState): HomeScreenUiState {
        return state.copy(isLoadingModel = true)
    }
}
