/*
 * Looks up a channel by its integer id through the client repository and returns the repository's
 * result, which may be null.
 */
package com.ralteza.domain.playlist.usecase

import com.ralteza.data.data.Channel
import com.ralteza.data.repository.ClientRepository
import javax.inject.Inject

class GetChannelByIdUseCase @Inject constructor(
    private val clientRepository: ClientRepository
) {
    suspend operator fun invoke(channelId: Int): Channel? {
        return clientRepository.getChannelById(channelId)
    }
}
