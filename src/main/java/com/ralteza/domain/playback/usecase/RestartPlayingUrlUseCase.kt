/*
 * Restarts the URL that is currently playing and keeps its history type. A live stream starts
 * again at position 0, and any other stream starts again at the player's current playing time.
 * When no URL is set, nothing happens.
 */
package com.ralteza.domain.playback.usecase

import javax.inject.Inject
import kotlinx.coroutines.flow.first

class RestartPlayingUrlUseCase @Inject constructor(
    private val getLiveStateUseCase: GetLiveStateUseCase,
    private val getPlayingUrlUseCase: GetPlayingUrlUseCase,
    private val setPlayingUrlUseCase: SetPlayingUrlUseCase,
    private val getPlayerUiStateUseCase: GetPlayerUiStateUseCase
) {
    suspend operator fun invoke() {
        val isLive = getLiveStateUseCase().first()
        val current = getPlayingUrlUseCase().value
        if (current != null) {
            if (isLive) {
                setPlayingUrlUseCase(current.playingUrl, 0, current.historyType)
            } else {
                val playerUiState = getPlayerUiStateUseCase().first()
                // The restart flag is left at its default of true, and the last reported
                // playingTime from the UI state is used as the start time.
                setPlayingUrlUseCase(current.playingUrl, playerUiState.playingTime, current.historyType)
            }
        }
    }
}
