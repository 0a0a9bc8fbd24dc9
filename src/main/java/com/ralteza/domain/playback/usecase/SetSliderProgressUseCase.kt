/*
 * Passes a slider progress value straight to PlayerStateRepository, with no range check or
 * clamping done here.
 */
package com.ralteza.domain.playback.usecase

import com.ralteza.data.repository.PlayerStateRepository
import javax.inject.Inject

class SetSliderProgressUseCase @Inject constructor(
    private val playerStateRepository: PlayerStateRepository
) {
    operator fun invoke(sliderProgress: Float) {
        playerStateRepository.setSliderProgress(sliderProgress)
    }
}
