package com.ralteza.domain.viewmodel

import com.ralteza.data.state.ContentInfoUi
import com.ralteza.data.state.TvHomeUiState

internal class TvHomeViewModelSetCurrentAppContentMoviesUpdate(
    private val content: ContentInfoUi, private val fromSearchScreen: Boolean
) : (TvHomeUiState) -> TvHomeUiState {
    /**
     * Sets currentMovieId only; currentSeriesId keeps its previous value, and selectedContent
     * becomes the content.
     */
    override fun invoke(state: TvHomeUiState) = state.copy(
        currentMovieId = content.id,
        isFromSearchScreen = fromSearchScreen,
        selectedContent = content,
    )
}
