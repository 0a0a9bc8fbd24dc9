/*
 * Writes the given version string under current_app_version, the key that
 * GetAppCurrentVersionUseCase exposes as a flow to its collectors.
 */
package com.ralteza.domain.user_preferences.usecase

import com.ralteza.data.repository.UserPreferencesRepository
import javax.inject.Inject

class SetAppCurrentVersionUseCase @Inject constructor(
    private val userPreferencesRepository: UserPreferencesRepository
) {

    suspend operator fun invoke(currentVersion: String) {
        userPreferencesRepository.setString(
            "current_app_version",
            currentVersion
        )
    }
}
