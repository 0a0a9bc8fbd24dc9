package com.ralteza.domain.viewmodel

import com.ralteza.data.state.LoadingViewState

/**
 * Applied just before Xtream content loads; XtreamLoadedUpdate clears both flags afterwards.
 */
internal data object XtreamLoadingStartedUpdate : (LoadingViewState) -> LoadingViewState {
    override fun invoke(currentState: LoadingViewState): LoadingViewState = currentState.copy(
        loading = true,
        loadingXtream = true,
    )
}
