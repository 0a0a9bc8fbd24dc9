/*
 * Stateless reducer that turns the loading animation flag on; StopLoadingAnimationUpdate sets the
 * same flag back to false.
 */
package com.ralteza.domain.viewmodel

import com.ralteza.data.state.HomeScreenUiState

internal object StartLoadingAnimationUpdate : (HomeScreenUiState) -> HomeScreenUiState {
    override fun invoke(state: HomeScreenUiState): HomeScreenUiState {
        return state.copy(isAnimating = true)
    }
}
