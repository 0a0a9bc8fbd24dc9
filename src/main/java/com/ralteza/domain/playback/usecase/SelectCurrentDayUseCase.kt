/*
 * Switches the schedule to another day. It reloads the schedule and EPG info and rebuilds the
 * entries with 12-hour or 24-hour labels, following the user preference. It then stores a new
 * ScheduleUiState with the chosen key and the existing day list.
 */
package com.ralteza.domain.playback.usecase

import com.ralteza.data.repository.PlayerStateRepository
import com.ralteza.data.state.ScheduleUiState
import com.ralteza.domain.user_preferences.usecase.GetUserTimeFormat24UseCase
import com.ralteza.framework.extensions.epoch2Label12
import com.ralteza.framework.extensions.epoch2Label24
import javax.inject.Inject
import kotlinx.coroutines.flow.first

class SelectCurrentDayUseCase @Inject constructor(
    private val playerStateRepository: PlayerStateRepository,
    private val getUserTimeFormat24UseCase: GetUserTimeFormat24UseCase
) {
    suspend operator fun invoke(key: Int) {
        val schedule = playerStateRepository.getSchedule().first()
        val daysInfo = schedule.daysInfo
        // A missing preference is treated as the 12-hour format.
        val timeFormat24 = getUserTimeFormat24UseCase().first() ?: false

        // A key that is not in daysInfo returns early and leaves the stored schedule unchanged.
        if (!daysInfo.any { it.key == key }) return

        val epgInfo = playerStateRepository.getEpgInfo().first()
        playerStateRepository.setScheduleState(
            ScheduleUiState(
                epgInfo.toSchedule(
                    timeFormat24,
                    { seconds ->
                        if (timeFormat24) seconds.epoch2Label24() else seconds.epoch2Label12()
                    }
                ),
                key,
                daysInfo
            )
        )
    }
}
