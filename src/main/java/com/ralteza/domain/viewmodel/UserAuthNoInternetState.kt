package com.ralteza.domain.viewmodel

import com.ralteza.data.state.LoadingViewState
import com.ralteza.framework.error.NetworkError

/**
 * Unlike the playlist no-internet state, this also clears authAsDemo along with the error.
 */
internal object UserAuthNoInternetState : (LoadingViewState) -> LoadingViewState {
    override fun invoke(state: LoadingViewState) = state.copy(error = NetworkError.NO_INTERNET_CONNECTION, loading = false, authAsDemo = false)
}
