/*
 * Looks up one live channel by id through the repository and returns its nullable result
 * unchanged, without suspending.
 */
package com.ralteza.domain.playlist.usecase

import com.ralteza.data.data.Channel
import com.ralteza.data.repository.ClientRepository

import javax.inject.Inject

class GetLiveChannelUseCase @Inject constructor(
    private val clientRepository: ClientRepository
) {
    operator fun invoke(channelId:Int) : Channel? {
        return clientRepository.getLiveChannel(channelId)
    }
}
