/*
 * Finds the channel before the given one by delegating to ClientRepository.getPreviousChannel; the
 * ordering rule belongs to the repository, not this class.
 */
package com.ralteza.domain.client.usecase

import com.ralteza.data.repository.ClientRepository
import com.ralteza.data.state.ContentInfoUi

import javax.inject.Inject

class GetPrevChannelUseCase @Inject constructor(
    private val clientRepository: ClientRepository,
) {
    suspend operator fun invoke(channel: ContentInfoUi) = clientRepository.getPreviousChannel(channel)
}
