/*
 * Stores a nullable version string under "rateus_last_version". The expression body returns
 * whatever the repository's setString returns.
 */
package com.ralteza.domain.user_preferences.usecase

import com.ralteza.data.repository.UserPreferencesRepository

import javax.inject.Inject

class SetRateUsLastRate @Inject constructor(
    private val preferencesRepository: UserPreferencesRepository
) {
    suspend operator fun invoke(version: String?) =
        preferencesRepository.setString("rateus_last_version", version)
}
