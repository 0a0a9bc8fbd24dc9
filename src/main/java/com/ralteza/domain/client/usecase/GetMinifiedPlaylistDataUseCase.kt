/*
 * Loads minified channel data for a token via ClientRepository.getAllChannelsMinified;
 * forceUpdate, demoMode and isTV each default to false when omitted.
 */
package com.ralteza.domain.client.usecase

import com.ralteza.data.repository.ClientRepository

import javax.inject.Inject

class GetMinifiedPlaylistDataUseCase @Inject constructor(
    private val clientRepository: ClientRepository,
) {
    suspend operator fun invoke(token: String, forceUpdate: Boolean = false, demoMode:Boolean  = false, isTV: Boolean = false) = clientRepository.getAllChannelsMinified(token, forceUpdate, demoMode, isTV)
}
