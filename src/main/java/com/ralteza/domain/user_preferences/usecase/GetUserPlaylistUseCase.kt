/*
 * Returns a flow of the string stored under user_current_playlist, so collectors see changes; null
 * emissions reach them unchanged.
 */
package com.ralteza.domain.user_preferences.usecase

import com.ralteza.data.repository.UserPreferencesRepository
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow

class GetUserPlaylistUseCase @Inject constructor(
    private val userPreferencesRepository: UserPreferencesRepository
) {
    operator fun invoke(): Flow<String?> {
        return userPreferencesRepository.getString("user_current_playlist")
    }
}
