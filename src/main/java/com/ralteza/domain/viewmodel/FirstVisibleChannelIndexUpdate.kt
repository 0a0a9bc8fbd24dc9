/*
 * State reducer that returns a copy of the UI state with only the first visible channel index
 * replaced.
 */
package com.ralteza.domain.viewmodel

import com.ralteza.data.state.HomeScreenUiState

internal class FirstVisibleChannelIndexUpdate(
    val index: Int
) : (HomeScreenUiState) -> HomeScreenUiState{
    override fun invoke(state: HomeScreenUiState): HomeScreenUiState {
        return state.copy(firstVisibleChannelIndex = index)
    }
}
