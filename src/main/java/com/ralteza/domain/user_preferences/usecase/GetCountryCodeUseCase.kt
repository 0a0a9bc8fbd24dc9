/*
 * Returns a flow of the preference string under server_country_code; callers collect it rather
 * than read once, and must handle null emissions.
 */
package com.ralteza.domain.user_preferences.usecase

import com.ralteza.data.repository.UserPreferencesRepository
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow

class GetCountryCodeUseCase @Inject constructor(
    private val userPreferencesRepository: UserPreferencesRepository
) {
    operator fun invoke(): Flow<String?> {
        return userPreferencesRepository.getString("server_country_code")
    }
}
