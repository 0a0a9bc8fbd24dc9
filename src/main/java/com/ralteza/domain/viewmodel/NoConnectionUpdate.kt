/*
 * Turns a state into one that reports no internet connection by setting error to
 * NetworkError.NO_INTERNET_CONNECTION and ending loading.
 */
package com.ralteza.domain.viewmodel

import com.ralteza.data.state.LoadingViewState
import com.ralteza.framework.error.NetworkError

internal data object NoConnectionUpdate : (LoadingViewState) -> LoadingViewState {
    override fun invoke(currentState: LoadingViewState): LoadingViewState = currentState.copy(
        error = NetworkError.NO_INTERNET_CONNECTION,
        loading = false,
    )
}
