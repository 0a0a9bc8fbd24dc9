/*
 * Suspends for the first smart_club_url value and, when it is null, returns the fixed
 * "portal.example" host, so callers always get a non-null String.
 */
package com.ralteza.domain.user_preferences.usecase

import com.ralteza.data.repository.UserPreferencesRepository
import javax.inject.Inject
import kotlinx.coroutines.flow.first

class GetSmartClubUrlUseCase @Inject constructor(
    private val userPreferencesRepository: UserPreferencesRepository,
) {
    suspend operator fun invoke(): String {
        return userPreferencesRepository.getString("smart_club_url")
            .first()
            ?: "portal.example"
    }
}
