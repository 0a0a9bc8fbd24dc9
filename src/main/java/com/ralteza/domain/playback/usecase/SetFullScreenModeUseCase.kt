/*
 * Passes the requested fullscreen flag straight to the player state repository, without validating
 * it or reading the current state.
 */
package com.ralteza.domain.playback.usecase

import com.ralteza.data.repository.PlayerStateRepository
import javax.inject.Inject

class SetFullScreenModeUseCase @Inject constructor(
    private val playerStateRepository: PlayerStateRepository
) {
    operator fun invoke(fullscreenMode: Boolean) {
        playerStateRepository.setFullscreenMode(fullscreenMode)
    }
}
