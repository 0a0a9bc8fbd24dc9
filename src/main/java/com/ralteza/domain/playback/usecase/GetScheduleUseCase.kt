/*
 * Hands out the schedule UI state Flow from the player state repository as is, adding no
 * transformation of its own.
 */
package com.ralteza.domain.playback.usecase

import com.ralteza.data.repository.PlayerStateRepository
import com.ralteza.data.state.ScheduleUiState
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow

class GetScheduleUseCase @Inject constructor(
    private val playerStateRepository: PlayerStateRepository
) {
    operator fun invoke(): Flow<ScheduleUiState> = playerStateRepository.getSchedule()
}
