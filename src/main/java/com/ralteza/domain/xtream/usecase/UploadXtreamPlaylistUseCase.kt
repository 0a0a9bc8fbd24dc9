/*
 * Registers an Xtream Codes playlist for this TV client on the server and reports the outcome as a
 * single-emission flow of Result. The TV id and auth token are read only when the flow is
 * collected, then the repository's Result is emitted unchanged.
 */
package com.ralteza.domain.xtream.usecase

import com.ralteza.data.repository.AuthRepository
import com.ralteza.data.repository.ClientRepository
import com.ralteza.domain.user_preferences.usecase.GetTvIdUseCase
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class UploadXtreamPlaylistUseCase @Inject constructor(
    private val clientRepository: ClientRepository,
    private val authRepository: AuthRepository,
    private val getTvIdUseCase: GetTvIdUseCase
) {

    operator fun invoke(
        country: String?,
        email: String?,
        host: String,
        username: String,
        password: String
    ): Flow<Result<Int>> = flow {
        // Any Exception from reading the id or token or from the request becomes a failure Result,
        // so collectors see an emitted failure rather than a thrown exception.
        val result = try {
            val tvId = getTvIdUseCase()
            val token = authRepository.tokenValue.token
            clientRepository.addXtreamCodesPlaylist(
                token = token,
                clientId = tvId,
                host = host,
                username = username,
                password = password,
                country = country,
                email = email
            )
        } catch (e: Exception) {
            Result.failure(e)
        }
        emit(result)
    }
}
