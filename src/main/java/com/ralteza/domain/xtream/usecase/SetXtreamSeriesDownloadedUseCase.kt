/*
 * Stores whether series are downloaded as a boolean user preference under a fixed key.
 */
package com.ralteza.domain.xtream.usecase

import com.ralteza.data.repository.UserPreferencesRepository
import javax.inject.Inject

class SetXtreamSeriesDownloadedUseCase @Inject constructor(
    private val userPreferencesRepository: UserPreferencesRepository
) {

    /**
     * With no argument the flag is set to true.
     */
    suspend operator fun invoke(isDownloaded: Boolean = true) {
        userPreferencesRepository.setBoolean(
            "xtream_series_downloaded",
            isDownloaded
        )
    }
}
