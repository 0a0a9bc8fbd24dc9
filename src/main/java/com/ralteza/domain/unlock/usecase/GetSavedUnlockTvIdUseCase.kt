/*
 * Reads the TV id saved under the "unlock_tvid" preference key as a flow; SaveUnlockTvIdUseCase
 * writes that same key.
 */
package com.ralteza.domain.unlock.usecase

import com.ralteza.data.repository.UserPreferencesRepository
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow

class GetSavedUnlockTvIdUseCase @Inject constructor(
    private val userPreferencesRepository: UserPreferencesRepository,
) {
    operator fun invoke(): Flow<String?> =
        userPreferencesRepository.getString("unlock_tvid")
}
