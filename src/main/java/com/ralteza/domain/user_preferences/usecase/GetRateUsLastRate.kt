/*
 * Returns a flow of the nullable string stored under rateus_last_version, unchanged, for callers
 * to collect.
 */
package com.ralteza.domain.user_preferences.usecase

import com.ralteza.data.repository.UserPreferencesRepository
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow

class GetRateUsLastRate @Inject constructor(private val userPreferencesRepository: UserPreferencesRepository)  {
    operator fun invoke(): Flow<String?> {
        return userPreferencesRepository.getString("rateus_last_version")
    }
}
