/*
 * Returns the repository's current URL state as LiveData; its value type is nullable, so observers
 * must handle null.
 */
package com.ralteza.domain.playback.usecase

import androidx.lifecycle.LiveData
import com.ralteza.data.repository.PlayerStateRepository
import com.ralteza.data.state.PlayingUrlState
import javax.inject.Inject

class GetPlayingUrlUseCase @Inject constructor(
    private val playerStateRepository: PlayerStateRepository
) {
    operator fun invoke() : LiveData<PlayingUrlState?> = playerStateRepository.getCurrentUrlState()
}
