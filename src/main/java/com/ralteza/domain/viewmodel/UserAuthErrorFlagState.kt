package com.ralteza.domain.viewmodel

import com.ralteza.data.state.LoadingViewState

/**
 * The only transition shown that sets authAsDemo. It also forces an empty playlist and stops
 * loading.
 */
internal object UserAuthErrorFlagState : (LoadingViewState) -> LoadingViewState {
    override fun invoke(state: LoadingViewState) = state.copy(nonEmptyPlaylist = false, loading = false, authAsDemo = true)
}
