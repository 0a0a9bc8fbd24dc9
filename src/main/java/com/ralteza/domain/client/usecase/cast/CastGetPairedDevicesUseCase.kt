/*
 * Fetches the list of paired TVs from the client repository, as an injectable wrapper that callers
 * invoke like a function.
 */
package com.ralteza.domain.client.usecase.cast

import com.ralteza.data.data.cast.CastPairedDevices
import com.ralteza.data.repository.ClientRepository
import javax.inject.Inject

class CastGetPairedDevicesUseCase @Inject constructor(
    private val clientRepository: ClientRepository
) {
    suspend operator fun invoke(): CastPairedDevices {
        return clientRepository.castGetPairedTVs()
    }
}
