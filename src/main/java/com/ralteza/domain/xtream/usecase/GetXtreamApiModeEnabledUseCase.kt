/*
 * Reads the boolean preference under key xtream_codes_mode as a Flow of nullable Boolean, taken
 * straight from the user preferences repository.
 */
package com.ralteza.domain.xtream.usecase

import com.ralteza.data.repository.UserPreferencesRepository
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow

class GetXtreamApiModeEnabledUseCase @Inject constructor(
    private val userPreferencesRepository: UserPreferencesRepository
) {
    operator fun invoke(): Flow<Boolean?> =
        userPreferencesRepository.getBoolean("xtream_codes_mode")
}
