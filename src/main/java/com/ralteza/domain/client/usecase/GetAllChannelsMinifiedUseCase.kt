/*
 * Fetches minified playlist data for a token from the client repository; forceUpdate defaults to
 * false, so callers that omit it pass false through.
 */
package com.ralteza.domain.client.usecase

import com.ralteza.data.data.MinifiedPlaylistData
import com.ralteza.data.repository.ClientRepository
import javax.inject.Inject

class GetAllChannelsMinifiedUseCase @Inject constructor(
    private val clientRepository: ClientRepository
) {
    suspend operator fun invoke(token: String, forceUpdate: Boolean = false): MinifiedPlaylistData {
        return clientRepository.getAllChannelsMinified(token, forceUpdate)
    }
}
