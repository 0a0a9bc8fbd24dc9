/*
 * Triggers the slider-time update in PlayerStateRepository, passing no arguments and returning
 * nothing to the caller.
 */
package com.ralteza.domain.playback.usecase

import com.ralteza.data.repository.PlayerStateRepository
import javax.inject.Inject

class UpdateSliderTimeUseCase @Inject constructor(
    private val playerStateRepository: PlayerStateRepository
) {
    operator fun invoke() {
        playerStateRepository.updateSliderTime()
    }
}
