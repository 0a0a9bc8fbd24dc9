/*
 * Saves the login under the "xtream_login" preference key.
 */
package com.ralteza.domain.xtream.usecase

import com.ralteza.data.repository.UserPreferencesRepository
import javax.inject.Inject

class SetXtreamApiLoginUseCase @Inject constructor(
   private val userPreferencesRepository: UserPreferencesRepository
) {
    suspend operator fun invoke(value: String?) {
        // A null login is stored as an empty string.
        userPreferencesRepository.setString("xtream_login", value ?: "")
    }
}
