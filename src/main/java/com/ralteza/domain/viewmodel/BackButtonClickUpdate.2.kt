package com.ralteza.domain.viewmodel

import com.ralteza.data.state.TvHomeUiState

/**
 * Closes both details screens at once, whichever of them was open.
 */
internal object BackButtonClickUpdate : (TvHomeUiState) -> TvHomeUiState {
    override fun invoke(state: TvHomeUiState): TvHomeUiState = state.copy(
        isMovieDetailsOpened = false,
        isSeriesDetailsOpened = false
    )
}
