/*
 * Reads the stored playlist_hash preference as a Flow of nullable strings. EraseDataUseCase
 * overwrites this key with an empty string.
 */
package com.ralteza.domain.playlist.usecase

import com.ralteza.data.repository.UserPreferencesRepository

import javax.inject.Inject

import kotlinx.coroutines.flow.Flow

class GetPlaylistHashUseCase @Inject constructor(
    private val userPreferencesRepository: UserPreferencesRepository
) {
    operator fun invoke()  : Flow<String?> {
        return userPreferencesRepository.getString("playlist_hash")
    }
}
