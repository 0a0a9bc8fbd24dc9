/*
 * Builds a cold flow that polls for minified playlist data with the current auth token until a
 * response reports success, then downloads the full playlist when a URL is given, or skips the
 * download when it is not. In both branches Xtream account data is loaded before the result is
 * emitted, and content is loaded only when that account load yields true. If no attempt succeeds,
 * the flow logs a cloud timeout and emits a failure.
 */
package com.ralteza.domain.playlist.usecase

import com.ralteza.data.repository.AuthRepository
import com.ralteza.domain.client.usecase.GetLargeDataUseCase
import com.ralteza.domain.client.usecase.GetMinifiedPlaylistDataUseCase
import com.ralteza.domain.logger.CrashlyticsLogger
import com.ralteza.domain.xtream.usecase.LoadXtreamApiAccountDataUseCase
import com.ralteza.domain.xtream.usecase.LoadXtreamContentUseCase
import com.ralteza.framework.extensions.Download
import com.ralteza.framework.tools.PreferenceHelper
import javax.inject.Inject
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class UpdatePlaylistUseCase @Inject constructor(
    private val getMinifiedPlaylistDataUseCase: GetMinifiedPlaylistDataUseCase,
    private val getLargeDataUseCase: GetLargeDataUseCase,
    private val preferenceHelper: PreferenceHelper,
    private val loadXtreamApiAccountDataUseCase: LoadXtreamApiAccountDataUseCase,
    private val loadXtreamContentUseCase: LoadXtreamContentUseCase,
    private val authRepository: AuthRepository
) {
    operator fun invoke(): Flow<Result<Boolean>> = flow {
        var attempt = 0

        // Poll the cloud up to 12 times, waiting 5 seconds after each unsuccessful answer
        while (attempt < 12) {
            // The token is read again on each attempt, so a token that changes during the wait is
            // used on the next try.
            val code = authRepository.tokenValue.token
            val mini = getMinifiedPlaylistDataUseCase(code, true)

            if (mini.success) {
                if (mini.fullUrl.isNotEmpty()) {
                    // Only Download.Finished events are acted on; any other event from the
                    // download flow passes without emitting.
                    getLargeDataUseCase(mini.fullUrl, true).collect { event ->
                        if (event is Download.Finished) {
                            // Account data is loaded even when the download failed, and before the
                            // result below is emitted.
                            loadXtreamApiAccountDataUseCase(mini.xtreamCodes).collect { result ->
                                if (result) { loadXtreamContentUseCase() }
                            }

                            val r = event.result
                            if (r.isSuccess) {
                                val data = r.getOrNull()
                                // A download that succeeds but returns null or empty data yields
                                // success(false) rather than a failure.
                                if (data != null && data.isNotEmpty()) {
                                    emit(Result.success(true))
                                } else {
                                    emit(Result.success(false))
                                }
                            } else {
                                CrashlyticsLogger.log(
                                                "Playlist_Download_Error",
                                                "Download big playlist failed: ${r.exceptionOrNull()}"
                                            )
                                emit(Result.failure(Exception("Download big playlist failed")))
                            }
                        }
                    }
                    // Returning here stops the retry loop once the download flow completes; if it
                    // never sent Finished, the flow ends without emitting anything.
                    return@flow
                } else {
                    loadXtreamApiAccountDataUseCase(mini.xtreamCodes).collect { result ->
                        if (result) { loadXtreamContentUseCase() }
                    }

                    emit(Result.success(true))
                    return@flow
                }
            }

            // Only an unsuccessful response reaches here, so the worst case is 12 attempts with 12
            // waits, about 60 seconds, before the timeout failure.
            attempt++
            delay(5000L)
        }


        CrashlyticsLogger.log("Playlist_Upload_Error", "Cloud Timeout Error")

        emit(
            Result.failure(
                Exception("Cloud error. Please try again")
            )
        )
    }
}
