package com.ralteza.domain.viewmodel

import com.ralteza.data.state.LoadingViewState
import com.ralteza.framework.error.NetworkError

/**
 * Records the no-connection error and stops loading. authAsDemo stays as it is.
 */
internal object PlaylistWaitingNoInternetState : (LoadingViewState) -> LoadingViewState {
    override fun invoke(state: LoadingViewState) = state.copy(error = NetworkError.NO_INTERNET_CONNECTION, loading = false)
}
