/*
 * Returns a flow of the string stored under user_country_value, which is a separate key from the
 * user_country preference.
 */
package com.ralteza.domain.user_preferences.usecase

import com.ralteza.data.repository.UserPreferencesRepository
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow

class GetUserCountryValueUseCase @Inject constructor(
    private val userPreferencesRepository: UserPreferencesRepository
) {
    operator fun invoke(): Flow<String?> {
        return userPreferencesRepository.getString("user_country_value")
    }
}
