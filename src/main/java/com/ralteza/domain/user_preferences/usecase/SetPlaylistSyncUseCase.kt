/*
 * Persists whether playlist sync is on as a Boolean under the "playlist_sync" key, with one
 * suspend write per call.
 */
package com.ralteza.domain.user_preferences.usecase

import com.ralteza.data.repository.UserPreferencesRepository

import javax.inject.Inject

class SetPlaylistSyncUseCase @Inject constructor(
    private val userPreferencesRepository: UserPreferencesRepository
) {

    suspend operator fun invoke(playlistSync: Boolean) {
        userPreferencesRepository.setBoolean("playlist_sync", playlistSync)
    }
}
