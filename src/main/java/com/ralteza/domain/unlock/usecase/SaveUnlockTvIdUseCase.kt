/*
 * Stores a TV id under the "unlock_tvid" preference key that GetSavedUnlockTvIdUseCase reads back;
 * a null id is passed on unchanged.
 */
package com.ralteza.domain.unlock.usecase

import com.ralteza.data.repository.UserPreferencesRepository
import javax.inject.Inject

class SaveUnlockTvIdUseCase @Inject constructor(
    private val userPreferencesRepository: UserPreferencesRepository,
) {
    suspend operator fun invoke(tvid: String?) {
        userPreferencesRepository.setString("unlock_tvid", tvid)
    }
}
