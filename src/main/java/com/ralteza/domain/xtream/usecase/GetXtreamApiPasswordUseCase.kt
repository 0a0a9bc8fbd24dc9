/*
 * Reads the saved password from user preferences as a Flow that may emit null. The key must match
 * the one used when the password is saved.
 */
package com.ralteza.domain.xtream.usecase

import com.ralteza.data.repository.UserPreferencesRepository
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow

class GetXtreamApiPasswordUseCase @Inject constructor(
    private val userPreferencesRepository: UserPreferencesRepository
) {
    operator fun invoke(): Flow<String?> =
        userPreferencesRepository.getString("xtream_password")
}
