/*
 * Stateless reducer that sets isAnimating to false, the reverse of StartLoadingAnimationUpdate, on
 * a copy of the state.
 */
package com.ralteza.domain.viewmodel

import com.ralteza.data.state.HomeScreenUiState

internal object StopLoadingAnimationUpdate : (HomeScreenUiState) -> HomeScreenUiState {
    override fun invoke(state: HomeScreenUiState): HomeScreenUiState {
        return state.copy(isAnimating = false)
    }
}
