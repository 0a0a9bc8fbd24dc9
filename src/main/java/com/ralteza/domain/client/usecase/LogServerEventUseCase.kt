package com.ralteza.domain.client.usecase

import com.ralteza.data.repository.ClientRepository
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class LogServerEventUseCase @Inject constructor(
    private val clientRepository: ClientRepository
) {
    /**
     * Cold flow: the repository call runs only when collected, and again on every new collection.
     * Its outcome is emitted once; an exception from the call becomes a failed Result.
     */
    operator fun invoke(key: String, params: Map<String, String>): Flow<Result<Unit>> = flow {
        emit(
            try {
                Result.success(clientRepository.logServerEvent(key, params))
            } catch (e: Exception) {
                Result.failure(e)
            }
        )
    }
}
