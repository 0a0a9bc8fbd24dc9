/*
 * Hands the wipe to ClientRepository and suspends until that call returns, and callers get no
 * result or count back.
 */
package com.ralteza.domain.playlist.usecase

import com.ralteza.data.repository.ClientRepository
import javax.inject.Inject

/**
 * Clears local playlist data from database
 */
class ClearLocalPlaylistUseCase @Inject constructor(
    private val clientRepository: ClientRepository
) {
    suspend operator fun invoke() {
        clientRepository.clearDBDataByPlaylist()
    }
}
