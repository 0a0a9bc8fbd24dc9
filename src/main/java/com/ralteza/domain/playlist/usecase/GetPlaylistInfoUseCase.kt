/*
 * Suspending use case that forwards the given token to the client repository and returns its
 * playlist info response unchanged.
 */
package com.ralteza.domain.playlist.usecase

import com.ralteza.data.data.PlaylistInfoResponse
import com.ralteza.data.repository.ClientRepository

import javax.inject.Inject

class GetPlaylistInfoUseCase @Inject constructor(
    private val clientRepository: ClientRepository,
) {
    suspend operator fun invoke(token: String): PlaylistInfoResponse =
        clientRepository.getPlaylistInfo(token)
}
