/*
 * Fetches EPG data for several EPG names, forwarding the list and the before and after values to
 * ClientRepository.getEpgInfoMap in that order.
 */
package com.ralteza.domain.client.usecase

import com.ralteza.data.repository.ClientRepository

import javax.inject.Inject

class GetEpgInfoMapUseCase @Inject constructor(
    private val clientRepository: ClientRepository,
) {
    suspend operator fun invoke(epgNames: List<String>, before: Int, after: Int) = clientRepository.getEpgInfoMap(epgNames, before, after)
}
