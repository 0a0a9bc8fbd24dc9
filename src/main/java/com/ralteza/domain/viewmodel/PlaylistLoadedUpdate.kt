/*
 * Ends loading once a playlist has loaded and decides whether a complete update is needed.
 */
package com.ralteza.domain.viewmodel

import com.ralteza.data.data.MinifiedPlaylistData
import com.ralteza.data.state.LoadingViewState

internal class PlaylistLoadedUpdate(
    private val viewModel: LoadingViewModel,
    private val response: MinifiedPlaylistData,
) : (LoadingViewState) -> LoadingViewState {
    /**
     * isNewDevice reads viewModel.state, not currentState; for example, a stored false with an
     * empty response gives true.
     */
    override fun invoke(currentState: LoadingViewState): LoadingViewState = currentState.copy(
        // For any empty playlist need complete update
        isNewDevice = viewModel.state.isNewDevice || response.isEmpty(),
        loading = false,
    )
}
