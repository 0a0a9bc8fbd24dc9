/*
 * Drives the loading screen from device authentication through playlist loading, reporting each
 * stage through updateState with update objects. On creation it copies the system 24-hour time
 * setting into preferences when the user has none. userAuthenticate authenticates the TV id and
 * stores the server URLs, versions, ad interval and token, then either falls back to demo
 * authentication for new devices or loads playlist data, polling while the server reports an
 * upload in progress. getAllData picks an Xtream, large-download or inline playlist path. A view
 * attached through setView receives navigation calls, and a held AlertDialog lets the user cancel
 * an Xtream load, which cancels every coroutine running in viewModelScope.
 */
package com.ralteza.domain.viewmodel

import android.app.AlertDialog
import android.content.Context
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import com.ralteza.data.data.TokenValue
import com.ralteza.data.data.xtream.XtreamCodesConfig
import com.ralteza.data.state.LoadingViewState
import com.ralteza.domain.auth.usecase.AuthenticateUserUseCase
import com.ralteza.domain.auth.usecase.GetTokenValueUseCase
import com.ralteza.domain.auth.usecase.SetTokenValueUseCase
import com.ralteza.domain.client.usecase.AuthWithDemoUseCase
import com.ralteza.domain.client.usecase.CheckPlaylistUpdateUseCase
import com.ralteza.domain.client.usecase.GetLargeDataUseCase
import com.ralteza.domain.client.usecase.GetMinifiedPlaylistDataUseCase
import com.ralteza.domain.logger.CrashlyticsLogger
import com.ralteza.domain.playlist.usecase.CheckPlaylistUploadingUseCase
import com.ralteza.domain.playlist.usecase.ClearLocalPlaylistUseCase
import com.ralteza.domain.playlist.usecase.GetChannelGroupsUseCase
import com.ralteza.domain.playlist.usecase.IsPlaylistEmptyUseCase
import com.ralteza.domain.user_preferences.usecase.GetAppCurrentVersionUseCase
import com.ralteza.domain.user_preferences.usecase.GetAppMinimalVersionUseCase
import com.ralteza.domain.user_preferences.usecase.GetInstallDateUseCase
import com.ralteza.domain.user_preferences.usecase.GetPlaylistSyncUseCase
import com.ralteza.domain.user_preferences.usecase.GetSystemTimeFormat24UseCase
import com.ralteza.domain.user_preferences.usecase.GetTvIdUseCase
import com.ralteza.domain.user_preferences.usecase.GetUserTimeFormat24UseCase
import com.ralteza.domain.user_preferences.usecase.SetApiUrlUseCase
import com.ralteza.domain.user_preferences.usecase.SetAppCurrentVersionUseCase
import com.ralteza.domain.user_preferences.usecase.SetAppMinimalVersionUseCase
import com.ralteza.domain.user_preferences.usecase.SetInstallDateUseCase
import com.ralteza.domain.user_preferences.usecase.SetSmartClubUrlUseCase
import com.ralteza.domain.user_preferences.usecase.SetTimeFormat24UseCase
import com.ralteza.domain.xtream.usecase.GetIsXtreamApiModeEnabledUseCase
import com.ralteza.domain.xtream.usecase.GetXtreamApiHostUseCase
import com.ralteza.domain.xtream.usecase.GetXtreamApiLoginUseCase
import com.ralteza.domain.xtream.usecase.GetXtreamApiPasswordUseCase
import com.ralteza.domain.xtream.usecase.GetXtreamCategoriesDownloadedUseCase
import com.ralteza.domain.xtream.usecase.LoadXtreamApiAccountDataUseCase
import com.ralteza.domain.xtream.usecase.LoadXtreamContentUseCase
import com.ralteza.framework.R
import com.ralteza.framework.ads.usecase.SetAdsIntervalUseCase
import com.ralteza.framework.base.MvvmViewModel
import com.ralteza.framework.base.updateState
import com.ralteza.framework.extensions.Download
import com.ralteza.framework.interfaces.LoadingScreenView
import com.ralteza.framework.interfaces.LoadingScreenViewModelInterface
import com.ralteza.framework.tools.Logger
import com.ralteza.framework.tools.NetworkManager
import com.ralteza.framework.tools.PreferenceHelper
import com.ralteza.framework.tools.isNotNull
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancelChildren
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch

class LoadingViewModel @Inject constructor(
    savedStateHandle: SavedStateHandle,
    private val networkManager: NetworkManager,
    private val setTokenValueUseCase: SetTokenValueUseCase,
    private val getTokenValueUseCase: GetTokenValueUseCase,
    private val preferenceHelper: PreferenceHelper,
    private val authenticateUserUseCase: AuthenticateUserUseCase,
    private val clearLocalPlaylistUseCase: ClearLocalPlaylistUseCase,
    private val getUserTimeFormat24UseCase: GetUserTimeFormat24UseCase,
    private val getSystemTimeFormat24UseCase: GetSystemTimeFormat24UseCase,
    private val setTimeFormat24UseCase: SetTimeFormat24UseCase,
    private val setSmartClubUrlUseCase: SetSmartClubUrlUseCase,
    private val setApiUrlUseCase: SetApiUrlUseCase,
    private val getMinifiedPlaylistDataUseCase: GetMinifiedPlaylistDataUseCase,
    val checkPlaylistUpdateUseCase: CheckPlaylistUpdateUseCase,
    private val getPlaylistSyncUseCase: GetPlaylistSyncUseCase,
    private val getLargeDataUseCase: GetLargeDataUseCase,
    private val getXtreamApiHostUseCase: GetXtreamApiHostUseCase,
    private val getXtreamApiLoginUseCase: GetXtreamApiLoginUseCase,
    private val getXtreamApiPasswordUseCase: GetXtreamApiPasswordUseCase,
    val getXtreamCategoriesDownloadedUse: GetXtreamCategoriesDownloadedUseCase,
    private val authWithDemoUseCase: AuthWithDemoUseCase,
    private val setAdsIntervalUseCase: SetAdsIntervalUseCase,
    private val loadXtreamApiAccountDataUseCase: LoadXtreamApiAccountDataUseCase,
    val loadXtreamContentUseCase: LoadXtreamContentUseCase,
    private val setInstallDateUseCase: SetInstallDateUseCase,
    val getInstallDateUseCase: GetInstallDateUseCase,
    private val checkPlaylistUploadingUseCase: CheckPlaylistUploadingUseCase,
    private val getTvIdUseCase: GetTvIdUseCase,
    private val getIsXtreamApiModeEnabledUseCase: GetIsXtreamApiModeEnabledUseCase,
    private val isPlaylistEmptyUseCase: IsPlaylistEmptyUseCase,
    private val setAppMinimalVersionUseCase: SetAppMinimalVersionUseCase,
    private val setAppCurrentVersionUseCase: SetAppCurrentVersionUseCase,
    private val getAppCurrentVersionUseCase: GetAppCurrentVersionUseCase,
    private val getAppMinimalVersionUseCase: GetAppMinimalVersionUseCase,
    private val getChannelGroupsUseCase: GetChannelGroupsUseCase,
) : MvvmViewModel<LoadingViewState>(savedStateHandle), LoadingScreenViewModelInterface {

    // Holds the upload polling loop so that a new call to startPlaylistWaitingJob cancels the
    // previous one first, leaving at most one poll running.
    private var playlistWaitJob: Job? = null
    // Stays null until setView runs; every call made through it uses a safe call, so those calls
    // are skipped while no view is attached.
    var loadingScreenView: LoadingScreenView? = null

    // The last loading alert shown; it is dismissed before a new one is shown, on either
    // navigation and in onCleared, so the dialog does not outlive this view model.
    private var alertDialog: AlertDialog? = null

    // Runs once per view model instance, before any view is attached.
    init {
        loadSystemSettings()
    }


    override fun getInitialState(): LoadingViewState = LoadingViewState()

    // The 500 ms delay runs in viewModelScope, so setupView is still called after it if a view is
    // attached by then.
    fun onInternetErrorDismissClick() {
        updateState(OnInternetErrorDismissClickUpdate)
        viewModelScope.launch {
            delay(500)
            loadingScreenView?.setupView()
        }
    }

    // Returns the launched Job. onAuthenticateDone is called only when authentication succeeds;
    // with no connection or a failed response, only a state update is made.
    fun userAuthenticate(context: Context, onAuthenticateDone: () -> Unit) =
        viewModelScope.launch {
            updateState(UserAuthenticatedState)
            val tvId = getTvIdUseCase()
            if (networkManager.isConnected().not()) {
                updateState(UserAuthNoInternetState)
                return@launch
            }

            val authReturn = authenticateUserUseCase(tvId)
            // When success is false, the whole apply block is skipped and only the server error
            // state is set.
            authReturn.takeIf { authReturn.success }?.apply {
                setApiUrlUseCase(appApiUrl)
                setSmartClubUrlUseCase(baseDomain)
                setAppMinimalVersionUseCase(minimalVersion)
                setAppCurrentVersionUseCase(currentVersion)
                // The stored ad interval is written only when the server sends one; otherwise
                // setAdsIntervalUseCase is not called.
                authReturn.adSettings.adShowInterval?.let { adShowInterval ->
                    setAdsIntervalUseCase(adShowInterval)
                }
                // The false flag marks a real device token; getAuthWithDemo stores its token with
                // true.
                setTokenValueUseCase(TokenValue(authReturn.token, false))
                val isPlaylistEmpty = isPlaylistEmptyUseCase()
                updateState(
                    UserAuthPlaylistEmptyState(isPlaylistEmpty)
                )
                if (!authReturn.isNotNull() || authReturn.isNewDevice) {
                    // This launches its own coroutine, so UserAuthErrorFlagState and onAuthenticateDone
                    // run before the demo token is stored.
                    getAuthWithDemo()
                    updateState(UserAuthErrorFlagState)
                    onAuthenticateDone()
                } else {
                    // A non-empty adSettings selects the ad state; otherwise the flagged state is
                    // used.
                    if (authReturn.adSettings.isEmpty().not()) {
                        updateState(UserAuthAdState(authReturn))
                    } else {
                        updateState(UserAuthFlaggedState)
                    }
                    // The token just received is used to ask whether a playlist upload is still in
                    // progress; if it is, loading is deferred to the polling job.
                    val isPlaylistUploading =
                        checkPlaylistUploadingUseCase(authReturn.token)
                    if (isPlaylistUploading) {
                        startPlaylistWaitingJob(context, authReturn.token)
                    } else {
                        getAllData(context)
                    }
                    onAuthenticateDone()
                }
            } ?: run {
                updateState(UserAuthServerErrorState)
            }
        }

    // Attaching the view starts setViewCoroutine, passing skipIntentCheck through to it.
    fun setView(view: LoadingScreenView, skipIntentCheck: Boolean) {
        loadingScreenView = view

        viewModelScope.launch {
            setViewCoroutine(skipIntentCheck)
        }
    }

    // Does nothing unless the state reports an Xtream load in progress. Continue only closes the
    // dialog. Cancel stops the load and resets the install date with force.
    fun showLoadingAlert(context: Context) {
        if (uiState.value.loadingXtream) {
            alertDialog?.dismiss()
            AlertDialog.Builder(context).apply {
                setMessage(context.getString(R.string.loading_screen__load_alert_message))
                setPositiveButton(context.getString(R.string.loading_screen__load_alert_button_continue)) { dialog, _ ->
                    dialog.dismiss()
                }
                setNegativeButton(context.getString(R.string.loading_screen__load_alert_button_cancel)) { dialog, _ ->
                    cancelPlaylistLoad()
                    dialog.dismiss()
                    updateState(ShowLoadingAlertInitialState)
                }
                // Dismissal fires after either button as well, so the dismissed state follows the
                // button's own update.
                setOnDismissListener { updateState(ShowLoadingAlertDismissedState) }
                // The accepted state is set before show, so it is already in place while the
                // dialog is visible.
                updateState(ShowLoadingAlertAcceptedState)
                alertDialog = show()
            }
        }
    }

    fun navigateToAddPlaylist() {
        alertDialog?.dismiss()
        loadingScreenView?.navigateToAddPlaylist()
    }

    fun navigateToHomeScreen() {
        alertDialog?.dismiss()
        loadingScreenView?.navigateToHomeScreen()
    }

    // Checks immediately, then every 10 seconds, posting the waiting message each round. If the
    // upload ends 25 s after the start, checks run at 0, 10, 20 and 30 s, and getAllData starts
    // after about 30 s. If the upload never ends, the loop runs until the job is cancelled.
    private fun startPlaylistWaitingJob(context: Context, token: String) {
        playlistWaitJob?.cancel()
        playlistWaitJob = viewModelScope.launch {
            var isPlaylistUploading = checkPlaylistUploadingUseCase(token)
            while (isPlaylistUploading) {
                updateState(PlaylistWaitingMessageState(context))
                delay(10_000)
                isPlaylistUploading = checkPlaylistUploadingUseCase(token)
            }
            getAllData(context)
        }
    }

    // The dialog is dismissed before super.onCleared, which also cancels viewModelScope.
    override fun onCleared() {
        alertDialog?.dismiss()
        alertDialog = null
        super.onCleared()
    }

    // Returns the launched Job; force is passed through unchanged.
    internal fun setupInstallDate(force: Boolean = false) = viewModelScope.launch {
        setInstallDateUseCase(force)
    }

    private fun cancelPlaylistLoad() {
        // cancelChildren cancels every coroutine launched in viewModelScope, including
        // authentication, polling and getAllData, but not the scope's own Job. The
        // setupInstallDate coroutine launched next therefore still runs.
        viewModelScope.coroutineContext.cancelChildren()
        setupInstallDate(true)
    }

    // Returns the launched Job. With no connection it stops after the no-connection update,
    // without retrying.
    private fun getAllData(context: Context) =
        viewModelScope.launch {
            updateState(LoadingStartedUpdate)
            if (networkManager.isConnected().not()) {
                updateState(NoConnectionUpdate)
                return@launch
            }
            // The update check runs only when playlist sync is not explicitly false and Xtream
            // mode is explicitly false. Sync null with Xtream false calls
            // checkPlaylistUpdateUseCase. Sync true with Xtream null skips it, giving false.
            val fullDownloadRequired = if (
                getPlaylistSyncUseCase().first() != false
                && getIsXtreamApiModeEnabledUseCase().first() == false
            ) {
                checkPlaylistUpdateUseCase()
            } else {
                false
            }
            val responseData = getMinifiedPlaylistDataUseCase(
                getTokenValueUseCase().token,
                fullDownloadRequired
            )

            val xtream = responseData.xtreamCodes
            // On success, an Xtream config takes priority, then a non-empty fullUrl, and only then
            // is the inline response treated as the loaded playlist.
            if (responseData.success) {
                if (xtream != null) {
                    getXtreamPlaylist(xtream, fullDownloadRequired)
                    return@launch
                } else if (responseData.fullUrl.isNotEmpty()) {
                    getLargeData(responseData.fullUrl, fullDownloadRequired, context)
                } else {
                    updateState(PlaylistLoadedUpdate(this@LoadingViewModel, responseData))
                    return@launch
                }
            } else {
                // Codes 404 and 401 are treated as "no playlist": the local playlist is cleared
                // and the no-playlist state is shown. Any other failure code is logged with its
                // error body and shown as an error.
                if (responseData.code !in listOf(404, 401)) {
                    responseData.errorBody.also {
                        CrashlyticsLogger.log(
                            "Playlist_Get_Error",
                            "Get Playlist Error: $it code ${responseData.code}"
                        )
                        updateState(PlaylistErrorUpdate(it))
                    }
                    return@launch
                } else {
                    clearLocalPlaylistUseCase()
                    updateState(NoPlaylistUpdate)
                }
            }
        }

    // Missing stored credentials become empty strings. This suspends until the account-data flow
    // completes. Each true emission is forwarded into a new XtreamPlaylistCollector; each false
    // emission sets the server error state.
    private suspend fun getXtreamPlaylist(
        xtreamCodesConfig: XtreamCodesConfig,
        forceUpdate: Boolean,
    ) {
        val login = getXtreamApiLoginUseCase().first() ?: ""
        val host = getXtreamApiHostUseCase().first() ?: ""
        val password = getXtreamApiPasswordUseCase().first() ?: ""
        val accountData = loadXtreamApiAccountDataUseCase(xtreamCodesConfig, false)
        accountData.collect { isLoaded ->
            if (isLoaded) {
                XtreamPlaylistCollector(this, xtreamCodesConfig, host, login, password, forceUpdate).emit(isLoaded)
            } else {
                updateState(ServerErrorUpdate)
            }
        }
    }

    // Maps each Download event to a state update. Because getAllData never passes loadingSkip, it
    // is always true here.
    private suspend fun getLargeData(
        fullUrl: String,
        forceUpdate: Boolean,
        context: Context,
        loadingSkip: Boolean = true
    ) {
        val response = getLargeDataUseCase(fullUrl, forceUpdate)
        response.collect { data ->
            when (data) {
                is Download.Progress -> {
                    updateState(PlaylistDownloadProgressUpdate(context))
                }

                is Download.Finished -> {
                    if (data.result.isSuccess) {
                        data.result.getOrNull().also { device ->
                            if (device == null) {
                                // A successful result carrying null throws here, which ends
                                // collection and fails the getAllData coroutine with no further
                                // state update.
                                throw IllegalStateException("playlist is Empty!")
                            }
                            updateState(PlaylistDownloadedUpdate(device, context, loadingSkip))
                        }
                    } else {
                        // A failed result is only logged at debug level here; the update object
                        // receives the whole Finished event.
                        Logger.d("failed to download playlist")
                        updateState(PlaylistDownloadFailedUpdate(data, context, loadingSkip))
                    }
                }

                is Download.UploadToBD -> updateState(PlaylistStoringUpdate(context))
            }
        }
    }


    // Runs in its own coroutine, so the caller continues without waiting. On success the demo
    // token is stored with the demo flag true; on failure only the server error state is set.
    private fun getAuthWithDemo() {
        viewModelScope.launch {
            val authReturn = authWithDemoUseCase()
            authReturn.takeIf { authReturn.success }?.apply {
                setTokenValueUseCase(TokenValue(authReturn.token, true))
            } ?: run {
                updateState(ServerErrorUpdate)
            }
        }
    }

    // Writes the system format only when the user value is null, so a saved user choice is never
    // overwritten.
    private fun loadSystemSettings() {
        viewModelScope.launch {
            val userTimeFormat24 = getUserTimeFormat24UseCase().first()
            if (userTimeFormat24 == null) {
                val systemTimeFormat24 = getSystemTimeFormat24UseCase()
                setTimeFormat24UseCase(systemTimeFormat24)
            }
        }
    }
}
