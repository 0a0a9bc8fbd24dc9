/*
 * Suspends for the first value stored under install_date, the key ResetInstallDateUseCase
 * overwrites, and returns it as a nullable Long snapshot.
 */
package com.ralteza.domain.user_preferences.usecase

import com.ralteza.data.repository.UserPreferencesRepository
import javax.inject.Inject
import kotlinx.coroutines.flow.first

class GetInstallDateUseCase @Inject constructor(
    private val userPreferencesRepository: UserPreferencesRepository
) {
    suspend operator fun invoke(): Long? {
        return userPreferencesRepository.getLong("install_date").first()
    }
}
