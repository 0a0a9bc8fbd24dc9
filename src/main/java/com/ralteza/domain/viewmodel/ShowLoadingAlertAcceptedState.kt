package com.ralteza.domain.viewmodel

import com.ralteza.data.state.LoadingViewState

/**
 * Accepting sets showLoadingAlert, the opposite of the dismissed transition.
 */
internal object ShowLoadingAlertAcceptedState : (LoadingViewState) -> LoadingViewState {
    override fun invoke(state: LoadingViewState) = state.copy(showLoadingAlert = true)
}
