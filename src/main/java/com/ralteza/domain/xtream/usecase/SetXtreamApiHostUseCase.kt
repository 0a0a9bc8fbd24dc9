/*
 * Saves the host under the "xtream_host" preference key.
 */
package com.ralteza.domain.xtream.usecase

import com.ralteza.data.repository.UserPreferencesRepository
import javax.inject.Inject

class SetXtreamApiHostUseCase @Inject constructor(
   private val userPreferencesRepository: UserPreferencesRepository
) {
    suspend operator fun invoke(value: String?) {
        // A null host is stored as an empty string.
        userPreferencesRepository.setString("xtream_host", value ?: "")
    }
}
