/*
 * Deletes a playlist by name through ClientRepository.deletePlayList; the name is forwarded
 * without any check at this layer.
 */
package com.ralteza.domain.client.usecase

import com.ralteza.data.repository.ClientRepository

import javax.inject.Inject

class DeletePlaylistUseCase @Inject constructor(
    private val clientRepository: ClientRepository,
) {
    suspend operator fun invoke(playlistName: String) = clientRepository.deletePlayList(playlistName)
}
