/*
 * Writes the given version string under minimal_app_version, which collectors of
 * GetAppMinimalVersionUseCase's flow then receive.
 */
package com.ralteza.domain.user_preferences.usecase

import com.ralteza.data.repository.UserPreferencesRepository
import javax.inject.Inject

class SetAppMinimalVersionUseCase @Inject constructor(
    private val userPreferencesRepository: UserPreferencesRepository
) {

    suspend operator fun invoke(minimalVersion: String) {
        userPreferencesRepository.setString(
            "minimal_app_version",
            minimalVersion
        )
    }
}
