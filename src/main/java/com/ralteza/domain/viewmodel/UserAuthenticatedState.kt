package com.ralteza.domain.viewmodel

import com.ralteza.data.state.LoadingViewState

/**
 * Sets the loading flag and ends the first init, so the loading screen navigates once loading is
 * done. The error and authAsDemo fields keep their previous values.
 */
internal object UserAuthenticatedState : (LoadingViewState) -> LoadingViewState {
    override fun invoke(state: LoadingViewState) = state.copy(loading = true, firstInit = false)
}
