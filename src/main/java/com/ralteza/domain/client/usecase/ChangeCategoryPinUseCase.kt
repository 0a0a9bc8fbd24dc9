/*
 * Forwards a channel category to the client repository's changePin and returns whatever category,
 * or null, the repository gives back.
 */
package com.ralteza.domain.client.usecase

import com.ralteza.data.data.ChannelCategory
import com.ralteza.data.repository.ClientRepository
import javax.inject.Inject

class ChangeCategoryPinUseCase @Inject constructor(
    private val clientRepository: ClientRepository
) {
    suspend operator fun invoke(channelCategory: ChannelCategory): ChannelCategory? {
        return clientRepository.changePin(channelCategory)
    }
}
