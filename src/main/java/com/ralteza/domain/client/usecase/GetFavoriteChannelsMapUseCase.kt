/*
 * Returns the favorite channels as a map, exactly as ClientRepository.getFavoriteChannelsMap
 * produces it.
 */
package com.ralteza.domain.client.usecase

import com.ralteza.data.repository.ClientRepository

import javax.inject.Inject

class GetFavoriteChannelsMapUseCase @Inject constructor(
    private val clientRepository: ClientRepository,
) {
    suspend operator fun invoke() = clientRepository.getFavoriteChannelsMap()
}
