/*
 * Returns a live flow of the string stored under current_app_version, the key
 * SetAppCurrentVersionUseCase writes; collectors must handle null emissions.
 */
package com.ralteza.domain.user_preferences.usecase

import com.ralteza.data.repository.UserPreferencesRepository
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow

class GetAppCurrentVersionUseCase @Inject constructor(
    private val userPreferencesRepository: UserPreferencesRepository
) {
    operator fun invoke(): Flow<String?> {
        return userPreferencesRepository.getString("current_app_version")
    }
}
