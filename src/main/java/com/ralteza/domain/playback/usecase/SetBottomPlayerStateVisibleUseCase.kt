/*
 * Shows or hides the bottom player. A request to hide it is always applied, but a request to show
 * it is refused when the player state marks the device as not compatible.
 */
package com.ralteza.domain.playback.usecase

import com.ralteza.data.repository.PlayerStateRepository
import javax.inject.Inject
import kotlinx.coroutines.flow.first

class SetBottomPlayerStateVisibleUseCase @Inject constructor(
    private val playerStateRepository: PlayerStateRepository
) {
    suspend operator fun invoke(visible: Boolean) {
        if (!visible) {
            playerStateRepository.setBottomPlayerVisible(false)
        } else {
            val playerState = playerStateRepository.getPlayerState().first()
            // For example, visible true with deviceNotCompatible true stores false.
            playerStateRepository.setBottomPlayerVisible(!playerState.deviceNotCompatible)
        }
    }
}
