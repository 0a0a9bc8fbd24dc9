/*
 * Sets isNewDevice to true and ends loading, which flags that a complete update is needed.
 */
package com.ralteza.domain.viewmodel

import com.ralteza.data.state.LoadingViewState

internal data object NoPlaylistUpdate : (LoadingViewState) -> LoadingViewState {
    override fun invoke(currentState: LoadingViewState): LoadingViewState = currentState.copy(
        isNewDevice = true,
        loading = false,
    )
}
