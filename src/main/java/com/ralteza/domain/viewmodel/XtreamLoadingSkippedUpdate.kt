package com.ralteza.domain.viewmodel

import com.ralteza.data.state.LoadingViewState

/**
 * Used when loading is skipped; it clears only loading and keeps the update flags.
 */
internal data object XtreamLoadingSkippedUpdate : (LoadingViewState) -> LoadingViewState {
    override fun invoke(currentState: LoadingViewState): LoadingViewState = currentState.copy(
        loading = false,
    )
}
