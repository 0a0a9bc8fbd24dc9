/*
 * Sends a cast command to a paired TV by passing every argument unchanged to the client repository
 * and returning its Result. Only type is required and every other field defaults to null, so
 * callers name just the fields that a given command needs.
 */
package com.ralteza.domain.client.usecase.cast

import com.ralteza.data.repository.ClientRepository
import javax.inject.Inject

class CastSendPairedCommandUseCase @Inject constructor(
    private val clientRepository: ClientRepository
) {
    suspend operator fun invoke(
        tvId : String? = null,
        type : String,
        url : String? = null,
        isMovie : Boolean? = null,
        title : String? = null,
        subtitle : String? = null,
        position : Long? = null,
        duration : Long? = null,
        thumbnail : String? = null,
    ): Result<Int> {
        return clientRepository.castSendPairedCommand(
            tvId,
            type,
            url,
            isMovie,
            title,
            subtitle,
            position,
            duration,
            thumbnail
        )
    }
}
