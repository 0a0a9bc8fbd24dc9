/*
 * Returns the repository's slider progress as LiveData of Float; any range of values is decided
 * there, not here.
 */
package com.ralteza.domain.playback.usecase

import androidx.lifecycle.LiveData
import com.ralteza.data.repository.PlayerStateRepository
import javax.inject.Inject

class GetSliderProgressUseCase @Inject constructor(
    private val playerStateRepository: PlayerStateRepository
) {
    operator fun invoke() : LiveData<Float> = playerStateRepository.getSliderProgress()
}
