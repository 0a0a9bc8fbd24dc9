package com.ralteza.domain.viewmodel

import com.ralteza.data.state.ContentInfoUi
import com.ralteza.data.state.TvHomeUiState

internal class TvHomeViewModelSetCurrentAppContentSeriesUpdate(
    private val content: ContentInfoUi, private val fromSearchScreen: Boolean
) : (TvHomeUiState) -> TvHomeUiState {
    /**
     * Sets currentSeriesId only; currentMovieId keeps its previous value, and selectedContent
     * becomes the content.
     */
    override fun invoke(state: TvHomeUiState) = state.copy(
        currentSeriesId = content.id,
        isFromSearchScreen = fromSearchScreen,
        selectedContent = content,
    )
}
