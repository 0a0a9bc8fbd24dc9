/*
 * Reads the boolean preference under key xtream_series_downloaded as a Flow of nullable Boolean;
 * SetSeriesDownloadedUseCase writes this same key.
 */
package com.ralteza.domain.xtream.usecase

import com.ralteza.data.repository.UserPreferencesRepository
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow

class GetSeriesDownloadedUseCase @Inject constructor(
    private val userPreferencesRepository: UserPreferencesRepository
) {
    operator fun invoke(): Flow<Boolean?> =
        userPreferencesRepository.getBoolean("xtream_series_downloaded")
}
