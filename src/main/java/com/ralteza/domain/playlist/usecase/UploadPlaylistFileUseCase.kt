/*
 * Wraps the repository upload in a flow that emits the first Result from the repository's flow,
 * and turns any exception thrown while starting or collecting that flow into a failure Result.
 */
package com.ralteza.domain.playlist.usecase

import android.net.Uri
import com.ralteza.data.repository.PlaylistUploadRepository
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flow

class UploadPlaylistFileUseCase @Inject constructor(
    private val playlistUploadRepository: PlaylistUploadRepository
){
    operator fun invoke(
        country: String,
        email: String,
        uri: Uri?,
        filename: String,
    ): Flow<Result<Int>> = flow {
        val result = try {
            // first() throws if the repository flow completes without a value, and the catch turns
            // that into a failure too.
            playlistUploadRepository.uploadPlaylistUri(
                country,
                email,
                uri,
                filename
            ).first()
        } catch (e: Exception) {
            Result.failure(e)
        }
        emit(result)
    }
}
