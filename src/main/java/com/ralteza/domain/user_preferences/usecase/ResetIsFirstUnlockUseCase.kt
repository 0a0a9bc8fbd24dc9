/*
 * Sets is_first_unlock back to true, which is the value GetIsFirstUnlockUseCase then reads on its
 * next call.
 */
package com.ralteza.domain.user_preferences.usecase

import com.ralteza.data.repository.UserPreferencesRepository
import javax.inject.Inject

class ResetIsFirstUnlockUseCase @Inject constructor(
    private val userPreferencesRepository: UserPreferencesRepository
) {

    suspend operator fun invoke() {
        userPreferencesRepository.setBoolean("is_first_unlock", true)
    }
}
