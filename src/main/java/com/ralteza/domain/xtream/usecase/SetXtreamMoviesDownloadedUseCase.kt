/*
 * Stores whether movies are downloaded as a boolean user preference under a fixed key.
 */
package com.ralteza.domain.xtream.usecase

import com.ralteza.data.repository.UserPreferencesRepository
import javax.inject.Inject

class SetXtreamMoviesDownloadedUseCase @Inject constructor(
    private val userPreferencesRepository: UserPreferencesRepository
) {

    /**
     * Calling with no argument sets the flag to true; pass false to clear it.
     */
    suspend operator fun invoke(isDownloaded: Boolean = true) {
        userPreferencesRepository.setBoolean(
            "xtream_movies_downloaded",
            isDownloaded
        )
    }
}
