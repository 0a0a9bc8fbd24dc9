/*
 * Returns the player state repository's paused flag as observable LiveData, adding no mapping of
 * its own.
 */
package com.ralteza.domain.playback.usecase

import androidx.lifecycle.LiveData
import com.ralteza.data.repository.PlayerStateRepository
import javax.inject.Inject

class GetPlayerPausedUseCase @Inject constructor(
    private val playerStateRepository: PlayerStateRepository,
){
    operator fun invoke() : LiveData<Boolean> = playerStateRepository.getPause()
}
