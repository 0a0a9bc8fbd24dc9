package com.ralteza.domain.viewmodel

import com.ralteza.data.state.ContentInfoUi
import com.ralteza.data.state.TvHomeUiState

/**
 * Replaces liveChannel with the given content, clearing both isFavorite and isLocalFavorite.
 */
internal class TvHomeViewModelFavoriteContentStateUpdate(private val content: ContentInfoUi) :
    (TvHomeUiState) -> TvHomeUiState {
    override fun invoke(state: TvHomeUiState) =
        state.copy(liveChannel = content.copy(isFavorite = false, isLocalFavorite = false))
}
