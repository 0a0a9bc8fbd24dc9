/*
 * Reads the locally stored favorite channels from the client repository; the result is nullable,
 * so callers must handle null.
 */
package com.ralteza.domain.local_favorite.usecase

import com.ralteza.data.data.Channel
import com.ralteza.data.repository.ClientRepository
import javax.inject.Inject

class GetFavoritesChannelsUseCase @Inject constructor(private val clientRepository: ClientRepository) {

    suspend operator fun invoke(): List<Channel>? =
        clientRepository.getLocalFavoriteChannels()

}
