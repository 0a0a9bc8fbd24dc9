/*
 * Loads all playlists via ClientRepository.getAllPlaylist as a suspending pass-through that adds
 * no logic.
 */
package com.ralteza.domain.client.usecase

import com.ralteza.data.repository.ClientRepository

import javax.inject.Inject

class GetAllChannelsPlaylistUseCase @Inject constructor(
    private val clientRepository: ClientRepository,
) {
    suspend operator fun invoke() = clientRepository.getAllPlaylist()
}
