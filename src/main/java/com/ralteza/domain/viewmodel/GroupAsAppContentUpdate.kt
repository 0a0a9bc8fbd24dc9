/*
 * Reducer that records a selected content category's name as the grouped app content and stores
 * the given content list in the state's xContentInfoUi field.
 */
package com.ralteza.domain.viewmodel

import com.ralteza.data.state.ContentCategoryInfoUI
import com.ralteza.data.state.ContentInfoUi
import com.ralteza.data.state.HomeScreenUiState

internal class GroupAsAppContentUpdate(
    private val contentGroup: ContentCategoryInfoUI,
    private val selectedGroupInfo: List<ContentInfoUi>
) : (HomeScreenUiState) -> HomeScreenUiState {
    override fun invoke(state: HomeScreenUiState): HomeScreenUiState {
        // The list is stored as passed, and every other field, including the first visible channel
        // index, is carried over unchanged by copy.
        return state.copy(
            groupAsAppContent = contentGroup.categoryName,
            xContentInfoUi = selectedGroupInfo
        )
    }
}
