/*
 * Calls the repository's setDeviceNotCompatibleStream with no arguments and does no checks of its
 * own.
 */
package com.ralteza.domain.playback.usecase

import com.ralteza.data.repository.PlayerStateRepository
import javax.inject.Inject

class SetDeviceNotCompatibleStreamUseCase @Inject constructor(
    private val playerStateRepository: PlayerStateRepository
) {
    operator fun invoke() {
        playerStateRepository.setDeviceNotCompatibleStream()
    }
}
