/*
 * Writes a Boolean to the "is_first_unlock" preference. Called with no argument, it stores false.
 */
package com.ralteza.domain.user_preferences.usecase

import com.ralteza.data.repository.UserPreferencesRepository

import javax.inject.Inject

class SetIsFirstUnlockUseCase @Inject constructor(
    private val userPreferencesRepository: UserPreferencesRepository
) {

    suspend operator fun invoke(value: Boolean = false) {
        userPreferencesRepository.setBoolean("is_first_unlock", value)
    }
}
