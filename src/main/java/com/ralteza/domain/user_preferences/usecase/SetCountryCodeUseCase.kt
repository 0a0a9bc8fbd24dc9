/*
 * Stores a nullable country code under the "server_country_code" preference key, passing null
 * through unchanged to the repository's string setter.
 */
package com.ralteza.domain.user_preferences.usecase

import com.ralteza.data.repository.UserPreferencesRepository

import javax.inject.Inject

class SetCountryCodeUseCase @Inject constructor(
    private val userPreferencesRepository: UserPreferencesRepository
) {

    suspend operator fun invoke(countryCode: String?) {
        userPreferencesRepository.setString("server_country_code", countryCode)
    }
}
