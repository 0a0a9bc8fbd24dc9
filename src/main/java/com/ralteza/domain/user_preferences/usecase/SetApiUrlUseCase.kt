/*
 * Stores the given API URL under api_url; a null argument is passed straight to the repository's
 * setString.
 */
package com.ralteza.domain.user_preferences.usecase

import com.ralteza.data.repository.UserPreferencesRepository
import javax.inject.Inject

class SetApiUrlUseCase @Inject constructor(
    private val userPreferencesRepository: UserPreferencesRepository
) {

    suspend operator fun invoke(apiUrl: String?) {
        userPreferencesRepository.setString("api_url", apiUrl)
    }
}
