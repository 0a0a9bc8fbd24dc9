/*
 * Returns a flow of the nullable Boolean stored under playlist_sync, so collectors see each change
 * to that setting.
 */
package com.ralteza.domain.user_preferences.usecase

import com.ralteza.data.repository.UserPreferencesRepository
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow

class GetPlaylistSyncUseCase @Inject constructor(private val userPreferencesRepository: UserPreferencesRepository) {
    operator fun invoke(): Flow<Boolean?> {
        return userPreferencesRepository.getBoolean("playlist_sync")
    }
}
