/*
 * Does the same as the client package's ChangeCategoryPinUseCase: forwards the category to
 * changePin and returns the repository's nullable result.
 */
package com.ralteza.domain.playlist.usecase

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
