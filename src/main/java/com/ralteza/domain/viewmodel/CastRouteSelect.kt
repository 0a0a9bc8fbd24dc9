/*
 * Switches the cast target: a new route is stored in UI state and, unless a codec is unsupported,
 * cast to only when the request came from the player.
 */
package com.ralteza.domain.viewmodel

import androidx.mediarouter.media.MediaRouter
import kotlinx.coroutines.flow.first

// Selecting the route that is already selected (or no route) stops casting
internal suspend fun PlayerViewModel.castRouteSelect(route: MediaRouter.RouteInfo?, isFromPlayer: Boolean) {
    if (route != null && uiState.first().castSelectedChromecast != route) {
        val current = uiState.first()
        setPlayerStateUseCase(current.copy(castSelectedChromecast = route))
        val state = uiState.first()
        // A pending unsupported codec rolls the selection back, shows the codec error dialog and
        // stops casting.
        if (state.unsupportedCodec != null) {
            setPlayerStateUseCase(uiState.first().copy(castSelectedChromecast = null))
            toggleCastCodecErrorDialog(true)
            currentPlayer?.stopCasting()
            return
        }
        if (isFromPlayer) {
            currentPlayer?.cast(route)
        }
        return
    }
    val state = uiState.first()
    setPlayerStateUseCase(state.copy(castSelectedChromecast = null))
    currentPlayer?.stopCasting()
}
