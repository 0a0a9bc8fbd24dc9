/*
 * Passes the player state repository's live flag through unchanged, as a Flow of booleans.
 */
package com.ralteza.domain.playback.usecase

import com.ralteza.data.repository.PlayerStateRepository
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow

class GetLiveStateUseCase @Inject constructor(
    private val playerStateRepository: PlayerStateRepository,
) {
    operator fun invoke() : Flow<Boolean> = playerStateRepository.getLiveState()
}
