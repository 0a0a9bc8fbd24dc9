/*
 * Stores isDownloaded under key xtream_series_downloaded, the key GetSeriesDownloadedUseCase
 * reads; calling with no argument stores true.
 */
package com.ralteza.domain.xtream.usecase

import com.ralteza.data.repository.UserPreferencesRepository
import javax.inject.Inject

class SetSeriesDownloadedUseCase @Inject constructor(
    private val userPreferencesRepository: UserPreferencesRepository
) {
    suspend operator fun invoke(isDownloaded: Boolean = true) {
        userPreferencesRepository.setBoolean("xtream_series_downloaded", isDownloaded)
    }
}
