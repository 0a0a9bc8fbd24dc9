/*
 * Asks ClientRepository whether the channel with the given integer id is a favorite and returns
 * its answer unchanged.
 */
package com.ralteza.domain.client.usecase

import com.ralteza.data.repository.ClientRepository

import javax.inject.Inject

class GetChannelIsFavoriteUseCase @Inject constructor(
    private val clientRepository: ClientRepository,
) {
    suspend operator fun invoke(id: Int) = clientRepository.getChannelIsFavorite(id)
}
