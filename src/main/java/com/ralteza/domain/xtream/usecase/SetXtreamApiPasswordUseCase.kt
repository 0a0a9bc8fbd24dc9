/*
 * Saves the password under the "xtream_password" preference key.
 */
package com.ralteza.domain.xtream.usecase

import com.ralteza.data.repository.UserPreferencesRepository
import javax.inject.Inject

class SetXtreamApiPasswordUseCase @Inject constructor(
    private val userPreferencesRepository: UserPreferencesRepository
) {
    suspend operator fun invoke(value: String?) {
        // A null password is stored as an empty string.
        userPreferencesRepository.setString("xtream_password", value ?: "")
    }
}
