package com.ralteza.domain.viewmodel

import com.ralteza.data.state.LoadingViewState

/**
 * Dismissing clears showLoadingAlert and keeps the rest of the state.
 */
internal object ShowLoadingAlertDismissedState : (LoadingViewState) -> LoadingViewState {
    override fun invoke(state: LoadingViewState) = state.copy(showLoadingAlert = false)
}
