/*
 * Exposes the preference flag for downloaded categories as a Flow. A null emission is passed on as
 * is and is not turned into false here.
 */
package com.ralteza.domain.xtream.usecase

import com.ralteza.data.repository.UserPreferencesRepository
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow

class GetXtreamCategoriesDownloadedUseCase @Inject constructor(
    private val userPreferencesRepository: UserPreferencesRepository
) {
    operator fun invoke(): Flow<Boolean?> =
        userPreferencesRepository.getBoolean("xtream_categories_downloaded")
}
