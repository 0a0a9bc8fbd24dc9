package com.ralteza.domain.playlist.usecase

import com.ralteza.data.repository.ClientRepository
import javax.inject.Inject

/**
 * Checks the playlist uploading state: returns false only when the server answers 200,
 * true otherwise (including on failure).
 */
class CheckPlaylistUploadingUseCase @Inject constructor(
    private val clientRepository: ClientRepository
) {
    /**
     * getOrNull turns a failed Result into null, which is not 200, so failures return true.
     */
    suspend operator fun invoke(token: String): Boolean =
        clientRepository.checkPlaylistUploading(token).getOrNull() != 200
}
