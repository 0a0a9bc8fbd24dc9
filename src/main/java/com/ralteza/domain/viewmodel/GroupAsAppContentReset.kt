/*
 * Stateless reducer that sets the grouped content name to an empty string and moves the first
 * visible channel index back to zero.
 */
package com.ralteza.domain.viewmodel

import com.ralteza.data.state.HomeScreenUiState

internal object GroupAsAppContentReset : (HomeScreenUiState) -> HomeScreenUiState {
    override fun invoke(state: HomeScreenUiState): HomeScreenUiState {
        return state.copy(
            groupAsAppContent = "",
            firstVisibleChannelIndex = 0
        )
    }
}
