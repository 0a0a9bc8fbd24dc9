/*
 * Returns the player state repository's episodes flow as it is, with no wrapping or mapping, so
 * collectors see exactly what it emits.
 */
package com.ralteza.domain.playlist.usecase

import com.ralteza.data.repository.PlayerStateRepository
import com.ralteza.data.state.EpisodesUiState

import javax.inject.Inject

import kotlinx.coroutines.flow.Flow

class GetEpisodesUiStateUseCase @Inject constructor(
    private val playerStateRepository: PlayerStateRepository
) {
    operator fun invoke() : Flow<EpisodesUiState> {
        return playerStateRepository.getEpisodesState()
    }
}
