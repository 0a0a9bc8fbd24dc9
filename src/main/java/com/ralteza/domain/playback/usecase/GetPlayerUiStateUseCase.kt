/*
 * Hands callers the repository's player UI state Flow as is, so emissions and their timing come
 * from the repository.
 */
package com.ralteza.domain.playback.usecase

import com.ralteza.data.repository.PlayerStateRepository
import com.ralteza.data.state.PlayerUiState
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow

class GetPlayerUiStateUseCase @Inject constructor(
    private val playerStateRepository: PlayerStateRepository
){
    operator fun invoke() : Flow<PlayerUiState> = playerStateRepository.getPlayerState()
}
