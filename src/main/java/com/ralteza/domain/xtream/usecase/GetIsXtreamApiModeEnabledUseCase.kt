/*
 * Exposes the stored "xtream_codes_mode" preference as a Flow of nullable Booleans, read through
 * the user preferences repository.
 */
package com.ralteza.domain.xtream.usecase

import com.ralteza.data.repository.UserPreferencesRepository
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow

class GetIsXtreamApiModeEnabledUseCase @Inject constructor(
    private val userPreferencesRepository: UserPreferencesRepository
) {

    operator fun invoke(): Flow<Boolean?> = userPreferencesRepository.getBoolean("xtream_codes_mode")

}
