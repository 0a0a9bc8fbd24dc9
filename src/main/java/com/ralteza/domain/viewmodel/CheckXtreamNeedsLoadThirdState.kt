/*
 * Stateless reducer that returns a copy of the home screen state with checkXtreamNeedsLoadThird
 * set to true and every other field kept.
 */
package com.ralteza.domain.viewmodel

import com.ralteza.data.state.HomeScreenUiState

object CheckXtreamNeedsLoadThirdState : (HomeScreenUiState) -> HomeScreenUiState {
    override fun invoke(currentState: HomeScreenUiState): HomeScreenUiState {
        return currentState.copy(checkXtreamNeedsLoadThird = true)
    }
}
