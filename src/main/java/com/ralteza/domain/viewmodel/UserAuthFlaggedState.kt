package com.ralteza.domain.viewmodel

import com.ralteza.data.state.LoadingViewState

/**
 * Sets authenticated and clears flagged. The error field is left untouched.
 */
internal object UserAuthFlaggedState : (LoadingViewState) -> LoadingViewState {
    override fun invoke(state: LoadingViewState) = state.copy(isUserAuthenticated = true, isUserFlagged = false)
}
