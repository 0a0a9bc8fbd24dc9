/*
 * Saves the "xtream_channels_downloaded" flag.
 */
package com.ralteza.domain.xtream.usecase

import com.ralteza.data.repository.UserPreferencesRepository
import javax.inject.Inject

class SetXtreamChannelsDownloadedUseCase @Inject constructor(
    private val userPreferencesRepository: UserPreferencesRepository
) {
    /**
     * The default is true, so a call with no argument marks channels downloaded; passing false
     * clears the flag.
     */
    suspend operator fun invoke(isDownloaded: Boolean = true) {
        userPreferencesRepository.setBoolean(
            "xtream_channels_downloaded",
            isDownloaded
        )
    }
}
