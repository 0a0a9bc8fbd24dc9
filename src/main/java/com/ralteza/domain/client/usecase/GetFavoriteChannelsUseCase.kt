/*
 * Returns the favorite channels from ClientRepository.getFavoriteChannels without transforming,
 * sorting or filtering them here.
 */
package com.ralteza.domain.client.usecase

import com.ralteza.data.repository.ClientRepository

import javax.inject.Inject

class GetFavoriteChannelsUseCase @Inject constructor(
    private val clientRepository: ClientRepository,
) {
    suspend operator fun invoke() = clientRepository.getFavoriteChannels()
}
