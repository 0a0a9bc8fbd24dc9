/*
 * Streams the "xtream_series_downloaded" flag from user preferences as a Flow of nullable
 * Booleans, taken unchanged from the repository's getBoolean.
 */
package com.ralteza.domain.xtream.usecase

import com.ralteza.data.repository.UserPreferencesRepository
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow

class GetIsXtreamSeriesDownloadedUseCase @Inject constructor(
    private val userPreferencesRepository: UserPreferencesRepository
) {
    operator fun invoke(): Flow<Boolean?> = userPreferencesRepository.getBoolean("xtream_series_downloaded")
}
