/*
 * Passes a caller-built JSON body to the client repository's unlock call and delivers the response
 * as a single Result in a cold flow that runs again on each collection.
 */
package com.ralteza.domain.unlock.usecase

import com.google.gson.JsonObject
import com.ralteza.data.entity.api.unlock.UnlockResponseEntity
import com.ralteza.data.repository.ClientRepository
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class UnlockUseCase @Inject constructor(
    private val clientRepository: ClientRepository,
) {

    operator fun invoke(body: JsonObject): Flow<Result<UnlockResponseEntity?>> =
        flow {
            emit(
                try {
                    clientRepository.unlockTv(body)
                } catch (ex: Exception) {
                    // Any exception from the call is turned into a failed Result rather than
                    // thrown into the collector.
                    Result.failure(ex)
                }
            )
        }
}
