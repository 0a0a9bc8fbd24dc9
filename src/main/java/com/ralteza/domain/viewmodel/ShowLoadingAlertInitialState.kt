package com.ralteza.domain.viewmodel

import com.ralteza.data.state.LoadingViewState

/**
 * Clears only the loading flag; every other field is copied unchanged.
 */
internal object ShowLoadingAlertInitialState : (LoadingViewState) -> LoadingViewState {
    override fun invoke(state: LoadingViewState) = state.copy(loading = false)
}
