/*
 * Finds the channel after the given one by delegating to ClientRepository.getNextChannel; the
 * ordering rule belongs to the repository, not this class.
 */
package com.ralteza.domain.client.usecase

import com.ralteza.data.repository.ClientRepository
import com.ralteza.data.state.ContentInfoUi

import javax.inject.Inject

class GetNextChannelUseCase @Inject constructor(
    private val clientRepository: ClientRepository,
) {
    suspend operator fun invoke(channel: ContentInfoUi) = clientRepository.getNextChannel(channel)
}
