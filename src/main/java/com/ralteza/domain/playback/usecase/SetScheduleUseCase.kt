/*
 * Stores a ScheduleUiState that the caller has already built. Unlike SelectCurrentDayUseCase, it
 * does no key checks and does not rebuild the schedule.
 */
package com.ralteza.domain.playback.usecase

import com.ralteza.data.repository.PlayerStateRepository
import com.ralteza.data.state.ScheduleUiState
import javax.inject.Inject

class SetScheduleUseCase @Inject constructor(
    private val playerStateRepository: PlayerStateRepository
) {
    operator fun invoke(scheduleUiState: ScheduleUiState) {
        playerStateRepository.setScheduleState(scheduleUiState)
    }
}
