/*
 * Stateless reducer that returns a copy of the home screen state with checkXtreamNeedsLoadFirst
 * set to true and every other field kept.
 */
package com.ralteza.domain.viewmodel

import com.ralteza.data.state.HomeScreenUiState

object CheckXtreamNeedsLoadSecondState : (HomeScreenUiState) -> HomeScreenUiState {
    override fun invoke(currentState: HomeScreenUiState): HomeScreenUiState {
        return currentState.copy(checkXtreamNeedsLoadFirst = true)
    }
}
