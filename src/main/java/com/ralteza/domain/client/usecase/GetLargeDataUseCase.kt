/*
 * Exposes the loading of minified playlist data from a full URL as a Flow of Download states,
 * built by ClientRepository.getLargeData.
 */
package com.ralteza.domain.client.usecase

import com.ralteza.data.data.MinifiedPlaylistData
import com.ralteza.data.repository.ClientRepository
import com.ralteza.framework.extensions.Download

import javax.inject.Inject

import kotlinx.coroutines.flow.Flow

class GetLargeDataUseCase @Inject constructor(
    private val clientRepository: ClientRepository,
) {
    /**
     * Unlike the other use cases this is not a suspend function, so callers get the Flow directly;
     * forceUpdate defaults to false.
     */
    operator fun invoke(fullUrl: String, forceUpdate:Boolean = false): Flow<Download<MinifiedPlaylistData>> = clientRepository.getLargeData(fullUrl, forceUpdate)
}
