package com.ralteza.domain.viewmodel

import com.ralteza.data.state.ContentInfoUi
import com.ralteza.data.state.TvHomeUiState

/**
 * Replaces the whole shown content list; the current category fields are left unchanged.
 */
class UpdateXtreamChannelsEpgsUpdate(
    private val updatedList: List<ContentInfoUi>
) : (TvHomeUiState) -> TvHomeUiState {
    override fun invoke(updateState: TvHomeUiState): TvHomeUiState {
        return updateState.copy(
            selectedContentInfo = updatedList
        )
    }
}
