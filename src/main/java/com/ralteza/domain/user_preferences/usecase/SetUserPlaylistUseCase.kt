/*
 * Saves the current playlist URL, or null, under the "user_current_playlist" preference key
 * through the repository's suspend string setter.
 */
package com.ralteza.domain.user_preferences.usecase

import com.ralteza.data.repository.UserPreferencesRepository

import javax.inject.Inject

class SetUserPlaylistUseCase @Inject constructor(
    private val userPreferencesRepository: UserPreferencesRepository
) {

    suspend operator fun invoke(playlistUrl: String?) {
        userPreferencesRepository.setString("user_current_playlist", playlistUrl)
    }
}
