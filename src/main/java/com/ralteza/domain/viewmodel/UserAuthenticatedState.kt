package com.ralteza.domain.viewmodel

import com.ralteza.data.state.LoadingViewState

/**
 * Sets only the loading flag. The error and authAsDemo fields keep their previous values.
 */
internal object UserAuthenticatedState : (LoadingViewState) -> LoadingViewState {
    override fun invoke(state: LoadingViewState) = state.copy(loading = true)
}
