/*
 * Reducer that replaces the selected group's content list with the given updated list, leaving
 * every other state field as it was.
 */
package com.ralteza.domain.viewmodel

import com.ralteza.data.state.ContentInfoUi
import com.ralteza.data.state.HomeScreenUiState

internal class UpdateXtreamChannelsEpgsUpdate(
    private val updatedList: List<ContentInfoUi>
) : (HomeScreenUiState) -> HomeScreenUiState{
    override fun invoke(state: HomeScreenUiState): HomeScreenUiState {
        return state.copy(selectedGroupInfo = updatedList)
    }
}
