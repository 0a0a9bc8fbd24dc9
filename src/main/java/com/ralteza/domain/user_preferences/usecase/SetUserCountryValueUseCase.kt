/*
 * Stores a nullable country string under "user_country_value", a key distinct from "user_country",
 * so the two values are kept separately.
 */
package com.ralteza.domain.user_preferences.usecase

import com.ralteza.data.repository.UserPreferencesRepository

import javax.inject.Inject

class SetUserCountryValueUseCase @Inject constructor(
    private val userPreferencesRepository: UserPreferencesRepository
) {

    suspend operator fun invoke(userCountry: String?) {
        userPreferencesRepository.setString("user_country_value", userCountry)
    }
}
