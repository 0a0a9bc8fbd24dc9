package com.ralteza.domain.viewmodel

import com.ralteza.data.state.LoadingViewState

/**
 * Dismissing clears the coming-ad flag and keeps the rest of the state.
 */
internal object ShowLoadingAlertDismissedState : (LoadingViewState) -> LoadingViewState {
    override fun invoke(state: LoadingViewState) = state.copy(isComingAdShowing = false)
}
