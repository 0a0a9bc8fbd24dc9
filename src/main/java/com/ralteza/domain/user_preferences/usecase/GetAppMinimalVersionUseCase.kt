/*
 * Returns a live flow of the string stored under minimal_app_version, the key
 * SetAppMinimalVersionUseCase writes, so collectors see each new value.
 */
package com.ralteza.domain.user_preferences.usecase

import com.ralteza.data.repository.UserPreferencesRepository
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow

class GetAppMinimalVersionUseCase @Inject constructor(
    private val userPreferencesRepository: UserPreferencesRepository
) {
    operator fun invoke(): Flow<String?> {
        return userPreferencesRepository.getString("minimal_app_version")
    }
}
