package com.ralteza.domain.viewmodel

import com.ralteza.data.state.LoadingViewState

/**
 * Marks loading started and clears the Xtream loading flag.
 */
internal data object LoadingStartedUpdate : (LoadingViewState) -> LoadingViewState {
    override fun invoke(currentState: LoadingViewState): LoadingViewState = currentState.copy(
        loadingXtream = false,
        loading = true,
    )
}
