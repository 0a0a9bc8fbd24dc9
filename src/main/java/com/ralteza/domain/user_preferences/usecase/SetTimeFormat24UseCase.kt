/*
 * Switches between 24-hour and 12-hour time display. It first saves the choice, then has the
 * player state rebuild its time labels in the chosen format.
 */
package com.ralteza.domain.user_preferences.usecase

import com.ralteza.data.repository.PlayerStateRepository
import com.ralteza.data.repository.UserPreferencesRepository
import com.ralteza.framework.extensions.epoch2Label12
import com.ralteza.framework.extensions.epoch2Label24

import javax.inject.Inject

class SetTimeFormat24UseCase @Inject constructor(
    private val userPreferencesRepository: UserPreferencesRepository,
    private val playerStateRepository: PlayerStateRepository
) {

    suspend operator fun invoke(timeFormat24: Boolean) {
        userPreferencesRepository.setBoolean("time_format_24", timeFormat24)
        // This runs after the preference write. The lambda turns each value it receives into a
        // 24-hour label when true, or a 12-hour label otherwise.
        playerStateRepository.updateTimeLabels { if (timeFormat24) it.epoch2Label24() else it.epoch2Label12()}
    }
}
