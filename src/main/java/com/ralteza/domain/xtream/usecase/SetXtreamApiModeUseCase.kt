/*
 * Saves the Xtream codes mode switch under the "xtream_codes_mode" boolean preference key, writing
 * the value as given.
 */
package com.ralteza.domain.xtream.usecase

import com.ralteza.data.repository.UserPreferencesRepository
import javax.inject.Inject

class SetXtreamApiModeUseCase @Inject constructor(
    private val userPreferencesRepository: UserPreferencesRepository
) {
    suspend operator fun invoke(value: Boolean) {
        userPreferencesRepository.setBoolean("xtream_codes_mode", value)
    }
}
