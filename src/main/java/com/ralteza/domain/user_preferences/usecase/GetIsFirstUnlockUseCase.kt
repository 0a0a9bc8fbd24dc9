/*
 * Reads the is_first_unlock flag once through first(); ResetIsFirstUnlockUseCase sets it back to
 * true, and callers must handle null.
 */
package com.ralteza.domain.user_preferences.usecase

import com.ralteza.data.repository.UserPreferencesRepository
import javax.inject.Inject
import kotlinx.coroutines.flow.first

class GetIsFirstUnlockUseCase @Inject constructor(
    private val userPreferencesRepository: UserPreferencesRepository
) {
    suspend operator fun invoke(): Boolean? {
        return userPreferencesRepository.getBoolean("is_first_unlock").first()
    }
}
