/*
 * Unpairs the TV with the given id through the client repository and returns its Result unchanged.
 */
package com.ralteza.domain.client.usecase.cast

import com.ralteza.data.repository.ClientRepository
import javax.inject.Inject

class CastUnpairDeviceUseCase @Inject constructor(
    private val clientRepository: ClientRepository
) {
    suspend operator fun invoke(tvId: String): Result<Int> {
        return clientRepository.castUnpairDevice(tvId)
    }
}
