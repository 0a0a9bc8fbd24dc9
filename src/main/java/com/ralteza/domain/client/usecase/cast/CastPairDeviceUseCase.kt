/*
 * Pairs a TV by forwarding the code and the optional TV id and name to the client repository, and
 * returns its Result unchanged.
 */
package com.ralteza.domain.client.usecase.cast

import com.ralteza.data.repository.ClientRepository
import javax.inject.Inject

class CastPairDeviceUseCase @Inject constructor(
    private val clientRepository: ClientRepository
) {
    suspend operator fun invoke(tvId: String? = null, code: String, tvName : String? = null): Result<Int> {
        return clientRepository.castPairDevice(tvId, code, tvName)
    }
}
