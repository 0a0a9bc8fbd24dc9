package com.ralteza.domain.viewmodel

import com.ralteza.data.state.ContentInfoUi
import com.ralteza.data.state.TvHomeUiState

internal class TvHomeViewModelFavoriteContentAddStateUpdate(private val content: ContentInfoUi) :
    (TvHomeUiState) -> TvHomeUiState {
    /**
     * Sets only favorite; localFavorite keeps whatever value content already carries.
     */
    override fun invoke(state: TvHomeUiState) =
        state.copy(selectedContent = content.copy(favorite = true))
}
