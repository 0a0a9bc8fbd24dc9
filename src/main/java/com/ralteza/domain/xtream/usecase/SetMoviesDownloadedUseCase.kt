/*
 * Stores isDownloaded under key xtream_movies_downloaded, the key GetMoviesDownloadedUseCase
 * reads; calling with no argument stores true.
 */
package com.ralteza.domain.xtream.usecase

import com.ralteza.data.repository.UserPreferencesRepository
import javax.inject.Inject

class SetMoviesDownloadedUseCase @Inject constructor(
    private val userPreferencesRepository: UserPreferencesRepository
) {
    suspend operator fun invoke(isDownloaded: Boolean = true) {
        userPreferencesRepository.setBoolean("xtream_movies_downloaded", isDownloaded)
    }
}
