package com.ralteza.domain.viewmodel

import com.ralteza.data.state.LoadingViewState

/**
 * Sets only the authenticated flag. The error and flagged fields keep their previous values.
 */
internal object UserAuthenticatedState : (LoadingViewState) -> LoadingViewState {
    override fun invoke(state: LoadingViewState) = state.copy(isUserAuthenticated = true)
}
