/*
 * Resets the app to a first-run state: two reset use cases run first, then the repository clears
 * its playlist data, then eight stored preference keys are overwritten with empty strings.
 */
package com.ralteza.domain.playlist.usecase

import com.ralteza.data.repository.ClientRepository
import com.ralteza.data.repository.UserPreferencesRepository
import com.ralteza.domain.user_preferences.usecase.ResetInstallDateUseCase
import com.ralteza.domain.user_preferences.usecase.ResetIsFirstUnlockUseCase

import javax.inject.Inject

class EraseDataUseCase @Inject constructor(
    private val clientRepository: ClientRepository,
    private val resetInstallDateUseCase: ResetInstallDateUseCase,
    private val userPreferencesRepository: UserPreferencesRepository,
    private val resetIsFirstUnlockUseCase: ResetIsFirstUnlockUseCase
) {
    suspend operator fun invoke() {
        resetInstallDateUseCase()
        resetIsFirstUnlockUseCase()
        clientRepository.clearDBDataByPlaylist()
        // Each key is overwritten with an empty string rather than removed. The calls run in
        // sequence, so if one throws, the steps before it stay applied and the rest are skipped.
        userPreferencesRepository.setString("xtream_login", "")
        userPreferencesRepository.setString("xtream_password", "")
        userPreferencesRepository.setString("xtream_host", "")
        userPreferencesRepository.setString("xtream_stream_url", "")
        userPreferencesRepository.setString("playlist_hash", "")
        userPreferencesRepository.setString("user_country", "")
        userPreferencesRepository.setString("user_current_playlist", "")
        userPreferencesRepository.setString("user_email", "")
    }
}
