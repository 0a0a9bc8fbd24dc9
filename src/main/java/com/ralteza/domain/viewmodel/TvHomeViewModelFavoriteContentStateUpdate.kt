package com.ralteza.domain.viewmodel

import com.ralteza.data.state.ContentInfoUi
import com.ralteza.data.state.TvHomeUiState

/**
 * Replaces selectedContent with the given content, clearing both favorite and localFavorite.
 */
internal class TvHomeViewModelFavoriteContentStateUpdate(private val content: ContentInfoUi) :
    (TvHomeUiState) -> TvHomeUiState {
    override fun invoke(state: TvHomeUiState) =
        state.copy(selectedContent = content.copy(favorite = false, localFavorite = false))
}
