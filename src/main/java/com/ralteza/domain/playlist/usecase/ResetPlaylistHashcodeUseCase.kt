/*
 * Suspending use case that overwrites the playlist_hash preference with an empty string, replacing
 * whatever hash was stored before.
 */
package com.ralteza.domain.playlist.usecase

import com.ralteza.data.repository.UserPreferencesRepository

import javax.inject.Inject

class ResetPlaylistHashcodeUseCase @Inject constructor(
    private val userPreferencesRepository: UserPreferencesRepository
) {
    suspend operator fun invoke() {
        userPreferencesRepository.setString("playlist_hash", "")
    }
}
