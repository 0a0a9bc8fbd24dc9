/*
 * Passes the player controller visibility flag straight to the repository, without reading or
 * checking any other player state first.
 */
package com.ralteza.domain.playback.usecase

import com.ralteza.data.repository.PlayerStateRepository
import javax.inject.Inject

class SetPlayerControllerVisibleUseCase @Inject constructor(
    private val playerStateRepository: PlayerStateRepository
) {
    operator fun invoke(isVisible: Boolean) {
        playerStateRepository.setPlayerControllerVisible(isVisible)
    }
}
