/*
 * Clears player errors by passing the call, with no arguments, to the shared player state
 * repository.
 */
package com.ralteza.domain.playback.usecase

import com.ralteza.data.repository.PlayerStateRepository
import javax.inject.Inject

class DismissPlayerErrorUseCase @Inject constructor(
    private val playerStateRepository: PlayerStateRepository
) {
    operator fun invoke() {
        playerStateRepository.dismissPlayerErrors()
    }
}
