package com.ralteza.domain.viewmodel

import com.ralteza.data.state.LoadingViewState

/**
 * Used when the intent check is skipped. Marks both server and playlist as loading.
 */
internal object SetViewSkipIntentState : (LoadingViewState) -> LoadingViewState {
    override fun invoke(state: LoadingViewState) = state.copy(isServerLoading = true, isPlaylistLoading = true)
}
