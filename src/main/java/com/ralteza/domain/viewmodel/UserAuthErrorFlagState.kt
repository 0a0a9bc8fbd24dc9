package com.ralteza.domain.viewmodel

import com.ralteza.data.state.LoadingViewState

/**
 * The only transition shown that sets flagged. It also forces an empty playlist and a not-closed
 * state.
 */
internal object UserAuthErrorFlagState : (LoadingViewState) -> LoadingViewState {
    override fun invoke(state: LoadingViewState) = state.copy(isPlaylistEmpty = true, isClosed = false, isUserAuthenticated = false, isUserFlagged = true)
}
