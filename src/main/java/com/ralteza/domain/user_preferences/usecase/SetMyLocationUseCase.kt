/*
 * Saves a nullable location string under the "my_location" preference key by passing it straight
 * to the repository's string setter.
 */
package com.ralteza.domain.user_preferences.usecase

import com.ralteza.data.repository.UserPreferencesRepository

import javax.inject.Inject

class SetMyLocationUseCase @Inject constructor(
    private val userPreferencesRepository: UserPreferencesRepository
) {

    suspend operator fun invoke(weatherLocation: String?) {
        userPreferencesRepository.setString("my_location", weatherLocation)
    }
}
