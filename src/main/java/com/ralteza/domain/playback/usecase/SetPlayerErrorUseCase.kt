/*
 * Records a player error by passing its message and details unchanged to
 * PlayerStateRepository.setPlayerError.
 */
package com.ralteza.domain.playback.usecase

import com.ralteza.data.repository.PlayerStateRepository
import javax.inject.Inject

class SetPlayerErrorUseCase @Inject constructor(
    private val playerStateRepository: PlayerStateRepository
) {
    operator fun invoke(message: String, details: String) {
        playerStateRepository.setPlayerError(message, details)
    }
}
