/*
 * Stores the live flag in the player state repository, passing it through unchanged and without
 * checks.
 */
package com.ralteza.domain.playback.usecase

import com.ralteza.data.repository.PlayerStateRepository
import javax.inject.Inject

class SetLiveStateUseCase @Inject constructor(
    private val playerStateRepository: PlayerStateRepository
) {
    operator fun invoke(live: Boolean) {
        playerStateRepository.setLive(live)
    }
}
