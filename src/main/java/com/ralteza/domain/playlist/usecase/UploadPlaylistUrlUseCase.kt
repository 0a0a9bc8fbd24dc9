/*
 * Uploads a playlist URL for this device: it reads the device's TV id and the current auth token,
 * then passes them with the URL, country and email to the client repository.
 */
package com.ralteza.domain.playlist.usecase

import com.ralteza.data.repository.AuthRepository
import com.ralteza.data.repository.ClientRepository
import com.ralteza.domain.user_preferences.usecase.GetTvIdUseCase
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class UploadPlaylistUrlUseCase @Inject constructor(
    private val clientRepository: ClientRepository,
    private val authRepository: AuthRepository,
    private val getTvIdUseCase: GetTvIdUseCase,
) {

    operator fun invoke(country: String?, email: String?, url: String): Flow<Result<Int?>> {
        // The flow is cold, so the upload runs again on each collection and emits one Result.
        return flow {
            emit(
                try {
                    val tvid = getTvIdUseCase()
                    val client = authRepository.tokenValue
                    clientRepository.addPlaylistUrl(client.token, tvid, url, country, email)
                } catch (ex: Exception) {
                    // Exceptions from reading the id or token, or from the request, become a
                    // failed Result instead of ending the flow with an error.
                    Result.failure(ex)
                }
            )
        }
    }
}
