package com.ralteza.domain.viewmodel

import com.ralteza.data.state.LoadingViewState

/**
 * Applied from the referrer callback. Sets only the playlist-loading flag and leaves the server
 * flag as it is.
 */
internal object SetViewReferrerState : (LoadingViewState) -> LoadingViewState {
    override fun invoke(state: LoadingViewState) = state.copy(isPlaylistLoading = true)
}
