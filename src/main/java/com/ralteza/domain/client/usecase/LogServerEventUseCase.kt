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
     */
    operator fun invoke(key: String, params: Map<String, String>): Flow<Result<Int>> = flow {
        clientRepository.logServerEvent(key, params)
    }
}
