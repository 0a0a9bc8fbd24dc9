package com.ralteza.domain.viewmodel

import com.ralteza.data.state.LoadingViewState

/**
 * Sets loading and clears authAsDemo. The error field is left untouched.
 */
internal object UserAuthFlaggedState : (LoadingViewState) -> LoadingViewState {
    override fun invoke(state: LoadingViewState) = state.copy(loading = true, authAsDemo = false)
}
