/*
 * Builds a cold flow of PreloadingPlaylistState snapshots. When collected, it makes sure a
 * non-demo token is stored, saves the API and smart club URLs from the auth result, fetches the
 * minified playlist and, when needed, downloads the full one. The TV id and stored playlist hash
 * are read once, when invoke is called and before any collection. getLargeData receives the outer
 * flow's collector, emits each download step through it, and returns the last state for invoke to
 * finish from. Each path that returns emits a final state with loading false, and auth failures
 * stop early with a ServerError.
 */
package com.ralteza.domain.preloaders.usecase

import com.ralteza.data.Globals
import com.ralteza.data.data.TokenValue
import com.ralteza.data.repository.AuthRepository
import com.ralteza.data.state.PreloadingPlaylistState
import com.ralteza.domain.auth.usecase.AuthenticateUserUseCase
import com.ralteza.domain.client.usecase.GetLargeDataUseCase
import com.ralteza.domain.client.usecase.GetMinifiedPlaylistDataUseCase
import com.ralteza.domain.logger.CrashlyticsLogger
import com.ralteza.domain.playlist.usecase.GetPlaylistHashUseCase
import com.ralteza.domain.user_preferences.usecase.GetTvIdUseCase
import com.ralteza.domain.user_preferences.usecase.SetApiUrlUseCase
import com.ralteza.domain.user_preferences.usecase.SetSmartClubUrlUseCase
import com.ralteza.framework.error.ServerError
import com.ralteza.framework.extensions.Download
import com.ralteza.framework.extensions.bytesHumanReadableString

import javax.inject.Inject

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flow

class PreloadPlaylistMobileUseCase @Inject constructor(
    private val authRepository: AuthRepository,
    private val authenticateUserUseCase: AuthenticateUserUseCase,
    private val getMinifiedPlaylistDataUseCase: GetMinifiedPlaylistDataUseCase,
    private val getLargeDataUseCase: GetLargeDataUseCase,
    private val setSmartClubUrlUseCase: SetSmartClubUrlUseCase,
    private val addNewDeviceUseCase: AddNewDeviceUseCase,
    private val getTvIdUseCase: GetTvIdUseCase,
    private val getPlaylistHashUseCase: GetPlaylistHashUseCase,
    private val setApiUrlUseCase: SetApiUrlUseCase
) {


    /**
     * This is suspend because the TV id and hash are awaited here, outside the flow body.
     */
    suspend operator fun invoke(): Flow<PreloadingPlaylistState> {
        val tvId = getTvIdUseCase.invoke()
        // first() takes the current stored hash once. A null hash becomes empty, which the check
        // below treats as an unknown hash.
        var playlistHash = getPlaylistHashUseCase.invoke().first()
        if (playlistHash == null) playlistHash = ""
        var preloadingPlaylistState = PreloadingPlaylistState()
        return flow {
            // Authentication runs only for a demo or empty token. Otherwise the else branch emits
            // completion at once and fetches no playlist.
            if (authRepository.tokenValue.demo || authRepository.tokenValue.token.isEmpty()) {
                var authReturn = authenticateUserUseCase.invoke(tvId)
                if (authReturn.success) {
                    // For a new device, authentication first runs with the shared demo device id.
                    // The demo token is stored before addNewDeviceUseCase runs. Authentication
                    // then runs again with tvId, and its token replaces the demo one.
                    if (authReturn.isNewDevice) {
                        authReturn = authenticateUserUseCase.invoke(Globals.demoDeviceId)
                        if (!authReturn.success) {
                            preloadingPlaylistState = preloadingPlaylistState.copy(
                                loading = false,
                                serverError = ServerError.AUTH_DEMO_ERROR,
                                responseCode = authReturn.responseCode
                            )
                            emit(preloadingPlaylistState)
                            return@flow
                        }
                        authRepository.tokenValue = TokenValue(token = authReturn.token, demo = true)
                        addNewDeviceUseCase.invoke()
                        authReturn = authenticateUserUseCase.invoke(tvId)
                        // Unlike the demo failure above, this failure emits no responseCode.
                        if (!authReturn.success) {
                            preloadingPlaylistState = preloadingPlaylistState.copy(
                                loading = false,
                                serverError = ServerError.AUTH_TOKEN_ERROR,
                            )
                            emit(preloadingPlaylistState)
                            return@flow
                        }
                        authRepository.tokenValue = TokenValue(token = authReturn.token, demo = false)
                    } else {
                        // A known device keeps the first result directly and skips device
                        // registration.
                        authRepository.tokenValue = TokenValue(token = authReturn.token, demo = false)
                    }
                } else {
                    preloadingPlaylistState = preloadingPlaylistState.copy(
                        loading = false,
                        serverError = ServerError.AUTH_TOKEN_ERROR,
                    )
                    emit(preloadingPlaylistState)
                    return@flow
                }

                // authReturn is the last successful result here: either the first call or the
                // re-authentication with tvId.
                setApiUrlUseCase.invoke(authReturn.appApiUrl)
                setSmartClubUrlUseCase.invoke(authReturn.baseDomain)

                // This reads the token just written above, so it is always the non-demo one.
                val data = getMinifiedPlaylistDataUseCase.invoke(authRepository.tokenValue.token)
                // A failed minified fetch emits loadingComplete = true without an errorCode.
                if (!data.success) {
                    preloadingPlaylistState = preloadingPlaylistState.copy(
                        loading = false,
                        loadingComplete = true
                    )
                    emit(preloadingPlaylistState)
                    return@flow
                }
                // Download the full playlist only when its hash is unknown or has changed
                if (data.fullUrl.isNotEmpty() && (data.hash.isEmpty() || playlistHash.isEmpty() || data.hash != playlistHash)) {
                    // Passing this lets download progress be emitted from inside the same flow
                    // before the final state.
                    preloadingPlaylistState = getLargeData(data.fullUrl, preloadingPlaylistState, this)
                }

                // This always sets loadingComplete to true, overriding whatever getLargeData
                // set. An error from a failed download is carried over unchanged.
                preloadingPlaylistState = preloadingPlaylistState.copy(
                    loading = false,
                    loadingComplete = true
                )

                emit(preloadingPlaylistState)
            } else {
                // The existing token is kept, and neither the URLs nor the playlist are refreshed
                // on this branch.
                preloadingPlaylistState = preloadingPlaylistState.copy(
                    loading = false,
                    loadingComplete = true
                )
                emit(preloadingPlaylistState)
            }
        }
    }

    /**
     * Folds each download event into a copy of the state and emits after every event. An event of
     * any other type re-emits the previous state unchanged.
     */
    private suspend fun getLargeData(
        fullUrl: String,
        preloadingPlaylistState: PreloadingPlaylistState,
        flowCollector: FlowCollector<PreloadingPlaylistState>
    ): PreloadingPlaylistState {
        var preloadingPlaylistState1 = preloadingPlaylistState
        getLargeDataUseCase.invoke(fullUrl).collect {
            if (it is Download.Progress) {
                preloadingPlaylistState1 = preloadingPlaylistState1.copy(
                    progressMessage = "Loading: ${it.percent.bytesHumanReadableString()}"
                )
            } else if (it is Download.Finished) {
                if (it.result.isSuccess) {
                    // A success holding null throws, which ends the outer flow with that exception
                    // rather than with an emitted state.
                    val playlist = it.result.getOrNull()
                        ?: throw IllegalStateException("playlist is Empty!")
                    preloadingPlaylistState1 = preloadingPlaylistState1.copy(
                        loading = false,
                        loadingComplete = playlist.isNotEmpty(),
                        progressMessage = ""
                    )
                } else {
                    // A null message becomes the text "null" through toString.
                    val e = it.result.exceptionOrNull()?.message.toString()
                    CrashlyticsLogger.log("Playlist_Download_Error", "Download Playlist Error: $e")
                    preloadingPlaylistState1 = preloadingPlaylistState1.copy(
                        loading = false,
                        progressMessage = "",
                        error = "Failed to download playlist: $e"
                    )
                }
            } else if (it is Download.UploadToBD) {
                preloadingPlaylistState1 = preloadingPlaylistState1.copy(
                    progressMessage = "Processing playlist…"
                )
            }
            // Emitting inside collect means the outer collector sees every step, in order, while
            // the download is still running.
            flowCollector.emit(preloadingPlaylistState1)
        }
        // This returns the last folded state, or the input state if the download flow emitted
        // nothing.
        return preloadingPlaylistState1
    }
}
