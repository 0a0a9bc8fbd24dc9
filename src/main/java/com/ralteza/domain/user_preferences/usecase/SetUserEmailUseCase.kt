/*
 * Saves a nullable email string under the "user_email" preference key through the repository's
 * suspend string setter.
 */
package com.ralteza.domain.user_preferences.usecase

import com.ralteza.data.repository.UserPreferencesRepository

import javax.inject.Inject

class SetUserEmailUseCase @Inject constructor(
    private val userPreferencesRepository: UserPreferencesRepository
) {

    suspend operator fun invoke(email: String?) {
        userPreferencesRepository.setString("user_email", email)
    }
}
