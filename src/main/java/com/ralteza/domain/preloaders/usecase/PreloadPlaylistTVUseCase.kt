/*
 * Builds a cold flow of PreloadingPlaylistOrDemoState that authenticates the TV, fetches the
 * minified playlist config and then loads content either from an Xtream server or from a full
 * playlist download. If authentication fails, it falls back to the demo device id. A playlist
 * response code of 0, 401 or 404 also switches to the demo playlist. Any other playlist failure
 * ends the flow with PLAYLIST_LOAD_ERROR. A single state value is updated by copy and emitted at
 * each milestone. getLargeData receives that value and the outer flow's collector, emits progress
 * through it and returns the last state for the caller to carry on. The auth token is written to
 * AuthRepository before it is used, and written again after the final emission.
 */
package com.ralteza.domain.preloaders.usecase

import com.ralteza.data.Globals
import com.ralteza.data.data.TokenValue
import com.ralteza.data.repository.AuthRepository
import com.ralteza.data.state.PreloadingPlaylistOrDemoState
import com.ralteza.domain.auth.usecase.AuthenticateUserUseCase
import com.ralteza.domain.client.usecase.CheckPlaylistUpdateUseCase
import com.ralteza.domain.client.usecase.GetLargeDataUseCase
import com.ralteza.domain.client.usecase.GetMinifiedPlaylistDataUseCase
import com.ralteza.domain.logger.CrashlyticsLogger
import com.ralteza.domain.playlist.usecase.GetPlaylistHashUseCase
import com.ralteza.domain.playlist.usecase.ResetPlaylistHashcodeUseCase
import com.ralteza.domain.xtream.usecase.GetIsXtreamApiModeEnabledUseCase
import com.ralteza.domain.xtream.usecase.GetXtreamApiHostUseCase
import com.ralteza.domain.xtream.usecase.GetXtreamApiLoginUseCase
import com.ralteza.domain.xtream.usecase.GetXtreamApiPasswordUseCase
import com.ralteza.domain.xtream.usecase.GetXtreamCategoriesDownloadedUseCase
import com.ralteza.domain.xtream.usecase.LoadXtreamApiAccountDataUseCase
import com.ralteza.domain.xtream.usecase.LoadXtreamContentUseCase
import com.ralteza.domain.xtream.usecase.SetXtreamApiModeUseCase
import com.ralteza.domain.xtream.usecase.SetXtreamCategoriesDownloadedUsecase
import com.ralteza.domain.xtream.usecase.SetXtreamChannelsDownloadedUseCase
import com.ralteza.domain.xtream.usecase.SetXtreamMoviesDownloadedUseCase
import com.ralteza.domain.xtream.usecase.SetXtreamSeriesDownloadedUseCase
import com.ralteza.framework.error.ServerError
import com.ralteza.framework.extensions.Download
import com.ralteza.framework.extensions.bearerToken
import com.ralteza.framework.extensions.bytesHumanReadableString
import com.ralteza.framework.tools.Logger

import javax.inject.Inject

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flow

/**
 * Every dependency is injected. The class holds no state between calls apart from what the
 * injected use cases and repository keep.
 */
class PreloadPlaylistTVUseCase @Inject constructor(
    private val authenticateUserUseCase: AuthenticateUserUseCase,
    private val getMinifiedPlaylistDataUseCase: GetMinifiedPlaylistDataUseCase,
    private val getLargeDataUseCase: GetLargeDataUseCase,
    private val authRepository: AuthRepository,
    private val loadXtreamApiAccountDataUseCase: LoadXtreamApiAccountDataUseCase,
    private val getXtreamApiLoginUseCase: GetXtreamApiLoginUseCase,
    private val getXtreamApiPasswordUseCase: GetXtreamApiPasswordUseCase,
    private val getXtreamApiHostUseCase: GetXtreamApiHostUseCase,
    private val getXtreamCategoriesDownloadedUse: GetXtreamCategoriesDownloadedUseCase,
    private val loadXtreamContentUseCase: LoadXtreamContentUseCase,
    private val getPlaylistHashUseCase: GetPlaylistHashUseCase,
    private val setXtreamMoviesDownloadedUseCase: SetXtreamMoviesDownloadedUseCase,
    private val setXtreamSeriesDownloadedUseCase: SetXtreamSeriesDownloadedUseCase,
    private val setXtreamCategoriesDownloadedUsecase: SetXtreamCategoriesDownloadedUsecase,
    private val setXtreamChannelsDownloadedUseCase: SetXtreamChannelsDownloadedUseCase,
    private val resetPlaylistHashUseCase: ResetPlaylistHashcodeUseCase,
    private val checkPlaylistUpdateUseCase: CheckPlaylistUpdateUseCase,
    private val getIsXtreamApiModeEnabledUseCase: GetIsXtreamApiModeEnabledUseCase,
    private val setIsXtreamApiModeEnabledUseCase: SetXtreamApiModeUseCase
) {
    private companion object {
        const val TAG = "PreloadPlaylistTV"
    }

    /**
     * The stored playlist hash is read when invoke is called, not when the flow is collected. A
     * null hash becomes "", so the hash check below treats it as unknown.
     */
    suspend operator fun invoke(tvId: String): Flow<PreloadingPlaylistOrDemoState> {
        var playlistHash = getPlaylistHashUseCase().first() ?: ""
        var state = PreloadingPlaylistOrDemoState()
        return flow {
            Logger.d("Start", TAG)
            // Xtream API mode is switched off before authentication. The forceUpdate check below
            // reads this mode back from storage.
            setIsXtreamApiModeEnabledUseCase(false)
            var isDemoMode: Boolean
            var token: String
            //Get playlistApi Token
            val authResponse = authenticateUserUseCase(tvId)
            if (authResponse.success) {
                token = authResponse.token
                isDemoMode = false
                authRepository.tokenValue = TokenValue(token, false)
            } else {
                // On auth failure the state is marked as demo. If the demo login also fails, the
                // error code reported is the first response's code, not the demo response's.
                state = state.copy(demoMode = true)
                val demoAuthResponse = authenticateUserUseCase(Globals.demoDeviceId)
                if (!demoAuthResponse.success) {
                    state = state.copy(
                        loading = false,
                        serverError = ServerError.AUTH_DEMO_ERROR,
                        errorCode = authResponse.responseCode
                    )
                    emit(state)
                    return@flow
                }
                token = demoAuthResponse.token
                isDemoMode = true
                authRepository.tokenValue = TokenValue(token, true)
            }
            // && short-circuits, so checkPlaylistUpdateUseCase only runs when the stored Xtream
            // mode reads false. forceUpdate is true only when both conditions hold.
            val forceUpdate = getIsXtreamApiModeEnabledUseCase().first() == false &&
                    checkPlaylistUpdateUseCase()
            val playlistResponse = getMinifiedPlaylistDataUseCase(
                token = token.bearerToken(),
                forceUpdate = forceUpdate,
                isTV = true
            )
            val statusCode = playlistResponse.code
            val xtreamCodes = playlistResponse.xtreamCodes
            if (!playlistResponse.success) {
                // Only response codes 0, 401 and 404 fall back to the demo playlist. For example,
                // a 500 skips the fallback: it is logged to Crashlytics and emitted as
                // PLAYLIST_LOAD_ERROR with errorCode 500.
                if (statusCode == 0 || statusCode == 401 || statusCode == 404) {
                    state = state.copy(demoMode = true)
                    val demoAuthResponse = authenticateUserUseCase(Globals.demoDeviceId)
                    if (!demoAuthResponse.success) {
                        state = state.copy(
                            loading = false,
                            serverError = ServerError.AUTH_DEMO_ERROR,
                            errorCode = statusCode
                        )
                        emit(state)
                        return@flow
                    }

                    // The demo request passes only demoMode. forceUpdate and isTV keep the use
                    // case's defaults.
                    val demoGetAllChannelsMinifiedConfig = getMinifiedPlaylistDataUseCase(
                        token = demoAuthResponse.token.bearerToken(),
                        demoMode = true
                    )
                    Logger.d("demoGetAllChannelsMinified error: ${demoGetAllChannelsMinifiedConfig.errorBody}")
                    if (demoGetAllChannelsMinifiedConfig.success) {
                        // An empty fullUrl skips the large download. The demo token is still
                        // stored, and a non-loading state is emitted.
                        if (demoGetAllChannelsMinifiedConfig.fullUrl.isNotEmpty())
                            state = getLargeData(demoGetAllChannelsMinifiedConfig.fullUrl, state, this)
                        authRepository.tokenValue = TokenValue(demoAuthResponse.token, true)
                        state = state.copy(
                            loading = false
                        )
                        emit(state)
                    } else {
                        // Demo playlist failure ends loading and reports a playlist load error.
                        state = state.copy(
                            loading = false,
                            serverError = ServerError.PLAYLIST_LOAD_ERROR,
                            errorCode = demoGetAllChannelsMinifiedConfig.code
                        )
                        emit(state)
                    }
                } else {
                    CrashlyticsLogger.log(
                        "Playlist_Preload_Error",
                        "Playlist Load Error: ${ServerError.PLAYLIST_LOAD_ERROR}"
                    )
                    state = state.copy(
                        loading = false,
                        serverError = ServerError.PLAYLIST_LOAD_ERROR,
                        errorCode = statusCode
                    )
                    emit(state)
                }
                // Every failure path ends here, so the Xtream and playlist loading below only runs
                // after a successful playlist response.
                return@flow
            }

            Logger.d("Response ${playlistResponse.fullUrl.isNotEmpty()} && ${playlistResponse.hash.isEmpty()} || ${playlistHash.isEmpty()} || ${playlistResponse.hash != playlistHash}", TAG)
            // Missing stored Xtream credentials default to "". They are compared against the
            // credentials in the playlist response.
            val apiLogin = getXtreamApiLoginUseCase().first() ?: ""
            val apiHost = getXtreamApiHostUseCase().first() ?: ""
            val apiPassword = getXtreamApiPasswordUseCase().first() ?: ""
            // The reset = true argument is passed on every run. Each Boolean the account-data flow
            // emits is handled separately, and a true value picks the Xtream branch.
            loadXtreamApiAccountDataUseCase(
                xtreamConfig = xtreamCodes,
                reset = true
            ).collect {
                if (it && xtreamCodes != null) {
                    val data = getXtreamCategoriesDownloadedUse().first() == true
                    // Reloading is skipped only when host, username and password all match the
                    // stored values, categories are marked downloaded and no forced update is
                    // pending. return@collect leaves only the handling of the current value; the
                    // outer flow keeps running.
                    if (xtreamCodes.hostname == apiHost && xtreamCodes.username == apiLogin && xtreamCodes.password == apiPassword && data && !forceUpdate) {
                        Logger.d("Xtream Api Data is loaded and up to date, skip playlist loading", TAG)
                        return@collect
                    } else {
                        // All four downloaded flags are cleared before the reload starts.
                        setXtreamCategoriesDownloadedUsecase(false)
                        setXtreamChannelsDownloadedUseCase(false)
                        setXtreamMoviesDownloadedUseCase(false)
                        setXtreamSeriesDownloadedUseCase(false)

                        Logger.d("Load all data from Xtream server", TAG)
                        state = state.copy(
                            loading = true
                        )
                        // A loading state is emitted before loadXtreamContentUseCase runs.
                        emit(state)
                        loadXtreamContentUseCase()
                        return@collect
                    }

                } else {
                    // The full playlist is downloaded only when the URL exists and the hash is
                    // unknown or has changed. For example, a stored "a1" and a response "a1" skip
                    // the download. A response "b2", or an empty value on either side, resets the
                    // stored hash and downloads.
                    if (
                        playlistResponse.fullUrl.isNotEmpty() &&
                        (playlistResponse.hash.isEmpty() || playlistHash.isEmpty() || playlistResponse.hash != playlistHash)
                    ) {
                        resetPlaylistHashUseCase()
                        Logger.d("Load hls playlist", TAG)
                        state = getLargeData(playlistResponse.fullUrl, state, this)
                    } else {
                        Logger.d("Skip base initialization", TAG)
                    }
                }
            }

            // The last emission always has loading set to false, whichever branch ran above.
            state = state.copy(
                loading = false
            )
            emit(state)
            // The token is stored again after the final emission, with the demo flag chosen during
            // authentication.
            authRepository.tokenValue = TokenValue(token, isDemoMode)
        }
    }

    /**
     * Collects the download updates for fullUrl, copies the state for each update and emits it
     * through the caller's collector. The caller's flow therefore shows live progress. The final
     * state is returned so the caller can continue from it. With the default loadingSkip of true,
     * a successful download leaves loading false.
     */
    private suspend fun getLargeData(
        fullUrl: String,
        preloadingPlaylistOrDemoState: PreloadingPlaylistOrDemoState,
        flowCollector: FlowCollector<PreloadingPlaylistOrDemoState>,
        loadingSkip: Boolean = true
    ): PreloadingPlaylistOrDemoState {
        var state = preloadingPlaylistOrDemoState
        getLargeDataUseCase(fullUrl).collect { update ->
            when (update) {
                is Download.Progress -> {
                    state = state.copy(
                        progressMessage = "Loading: ${update.percent.bytesHumanReadableString()}"
                    )
                }

                is Download.Finished -> {
                    val result = update.result
                    if (result.isSuccess) {
                        // A success whose value is null throws IllegalStateException. The
                        // exception is not caught here, so it ends both this collect and the outer
                        // flow.
                        val minifiedPlaylistData =
                            result.getOrNull() ?: throw IllegalStateException("Playlist is Empty!")
                        // isUpdated is true only when the downloaded data is not empty.
                        state = state.copy(
                            loading = !loadingSkip,
                            isUpdated = minifiedPlaylistData.isNotEmpty(),
                            progressMessage = ""
                        )
                    } else {
                        // When the exception has no message, the null becomes the text "null".
                        // That text goes into both the Crashlytics log and the error field.
                        val errorMessage = result.exceptionOrNull()?.message.toString()
                        CrashlyticsLogger.log(
                            "Playlist_Download_Error",
                            "Download Playlist Error: ${errorMessage}"
                        )
                        state = state.copy(
                            loading = false,
                            error = "Failed to download playlist: $errorMessage",
                            progressMessage = ""
                        )
                    }
                }

                is Download.UploadToBD -> {
                    state = state.copy(
                        progressMessage = "Processing playlist…"
                    )
                }
            }
            // Every update is emitted, including each progress tick, not only the finished result.
            flowCollector.emit(state)
        }
        // If the download flow emits nothing, the incoming state is returned unchanged.
        return state
    }
}
