/*
 * Asks the client repository to make the named playlist active and returns its
 * SetActivePlaylistResponse unchanged from a suspending call.
 */
package com.ralteza.domain.client.usecase

import com.ralteza.data.data.SetActivePlaylistResponse
import com.ralteza.data.repository.ClientRepository
import javax.inject.Inject

class SetActivePlaylistUseCase @Inject constructor(private val clientRepository: ClientRepository) {
    suspend operator fun invoke(playlistName: String): SetActivePlaylistResponse = clientRepository.setActivePlaylist(playlistName)
}
