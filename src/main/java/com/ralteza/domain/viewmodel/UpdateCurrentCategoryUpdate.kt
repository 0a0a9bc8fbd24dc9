/*
 * Reducer that promotes the current selection: selectedGroup becomes currentCategoryName and
 * selectedGroupInfo becomes selectedContentInfo, using values set earlier, e.g. by
 * SetGroupAsAppContentUpdate.
 */
package com.ralteza.domain.viewmodel

import com.ralteza.data.state.TvHomeUiState

object UpdateCurrentCategoryUpdate : (TvHomeUiState) -> TvHomeUiState {
    override fun invoke(updateState: TvHomeUiState): TvHomeUiState {
        val group = updateState.selectedGroup
        return updateState.copy(
            currentCategoryName = group,
            selectedContentInfo = updateState.selectedGroupInfo
        )
    }
}
