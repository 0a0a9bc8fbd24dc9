/*
 * Forwards the paused flag unchanged to the repository's playPlayer method; this class does no
 * conversion or inversion.
 */
package com.ralteza.domain.playback.usecase

import com.ralteza.data.repository.PlayerStateRepository
import javax.inject.Inject

class SetPlayerPausedUseCase @Inject constructor(
    private val playerStateRepository: PlayerStateRepository
) {
    operator fun invoke(paused: Boolean) {
        playerStateRepository.playPlayer(paused)
    }
}
