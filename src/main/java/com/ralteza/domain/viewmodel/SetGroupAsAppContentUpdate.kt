/*
 * Reducer that selects a content category: one copy of the state sets the selected group name, the
 * category itself and its info list, leaving every other field unchanged.
 */
package com.ralteza.domain.viewmodel

import com.ralteza.data.state.ContentCategoryInfoUI
import com.ralteza.data.state.ContentInfoUi
import com.ralteza.data.state.TvHomeUiState

class SetGroupAsAppContentUpdate(
    private val contentGroup: ContentCategoryInfoUI,
    private val selectedGroupInfo: List<ContentInfoUi>
) : (TvHomeUiState) -> TvHomeUiState {

    override fun invoke(updateState: TvHomeUiState): TvHomeUiState =
        updateState.copy(
            selectedGroup = contentGroup.categoryName,
            selectedGroupInfo = selectedGroupInfo,
            selectedCategory = contentGroup
        )
}
