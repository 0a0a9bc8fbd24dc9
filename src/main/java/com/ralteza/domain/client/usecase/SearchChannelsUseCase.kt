/*
 * Searches channels for a query string through the client repository and returns the repository's
 * channel list without further processing.
 */
package com.ralteza.domain.client.usecase

import com.ralteza.data.data.Channel
import com.ralteza.data.repository.ClientRepository
import javax.inject.Inject

class SearchChannelsUseCase @Inject constructor(
    private val clientRepository: ClientRepository
) {
    suspend operator fun invoke(query: String): List<Channel> = clientRepository.searchChannels(query)
}
