/*
 * Stores isDownloaded under key xtream_categories_downloaded in user preferences through
 * setBoolean; calling with no argument stores true.
 */
package com.ralteza.domain.xtream.usecase

import com.ralteza.data.repository.UserPreferencesRepository
import javax.inject.Inject

class SetXtreamCategoriesDownloadedUse @Inject constructor(
    private val userPreferencesRepository: UserPreferencesRepository
) {
    suspend operator fun invoke(isDownloaded: Boolean = true) {
        userPreferencesRepository.setBoolean("xtream_categories_downloaded", isDownloaded)
    }
}
