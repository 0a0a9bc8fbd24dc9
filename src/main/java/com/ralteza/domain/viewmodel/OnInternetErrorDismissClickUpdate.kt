package com.ralteza.domain.viewmodel

import com.ralteza.data.state.LoadingViewState

/**
 * Dismissing the error only marks loading again; the error field itself carries over.
 */
internal data object OnInternetErrorDismissClickUpdate : (LoadingViewState) -> LoadingViewState {
    override fun invoke(currentState: LoadingViewState): LoadingViewState = currentState.copy(
        loading = true,
    )
}
