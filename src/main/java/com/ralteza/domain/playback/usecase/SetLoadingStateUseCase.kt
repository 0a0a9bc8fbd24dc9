/*
 * Forwards the loading flag unchanged to the repository's setLoadingAnimation; this use case holds
 * no state of its own.
 */
package com.ralteza.domain.playback.usecase

import com.ralteza.data.repository.PlayerStateRepository
import javax.inject.Inject

class SetLoadingStateUseCase @Inject constructor(
    private val playerStateRepository: PlayerStateRepository
) {
    operator fun invoke(isLoading: Boolean) {
        playerStateRepository.setLoadingAnimation(isLoading)
    }
}
