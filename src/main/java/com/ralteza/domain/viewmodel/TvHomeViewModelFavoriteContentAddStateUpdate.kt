package com.ralteza.domain.viewmodel

import com.ralteza.data.state.ContentInfoUi
import com.ralteza.data.state.TvHomeUiState

internal class TvHomeViewModelFavoriteContentAddStateUpdate(private val content: ContentInfoUi) :
    (TvHomeUiState) -> TvHomeUiState {
    /**
     * Sets only isFavorite; isLocalFavorite keeps whatever value content already carries.
     */
    override fun invoke(state: TvHomeUiState) =
        state.copy(liveChannel = content.copy(isFavorite = true))
}
