package com.ralteza.domain.viewmodel

import com.ralteza.data.state.LoadingViewState

/**
 * Applied just before Xtream content loads; XtreamPlaylistUpdate3 clears both flags afterwards.
 */
internal data object XtreamPlaylistUpdate2 : (LoadingViewState) -> LoadingViewState {
    override fun invoke(currentState: LoadingViewState): LoadingViewState = currentState.copy(
        loading = true,
        loadingXtream = true,
    )
}
