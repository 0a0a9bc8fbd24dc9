/*
 * Hands the given PlayerUiState to the repository's setPlayerState as a whole object, exactly as
 * the caller built it.
 */
package com.ralteza.domain.playback.usecase

import com.ralteza.data.repository.PlayerStateRepository
import com.ralteza.data.state.PlayerUiState
import javax.inject.Inject

class SetPlayerStateUseCase @Inject constructor(
    private val playerStateRepository: PlayerStateRepository
) {
    operator fun invoke(playerUiState: PlayerUiState) {
        playerStateRepository.setPlayerState(playerUiState)
    }
}
