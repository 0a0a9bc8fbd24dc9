/*
 * Runs the loading screen by preloading the active TV playlist and turning each progress, error or
 * result emission into a LoadingViewState update. Creating the view model records the install
 * date. onSetupView resets the active playlist and starts collecting the preload flow. Each
 * emission goes through checkLoading, then checkError, and only otherwise stores the returned URLs
 * and marks loading complete, which also decides whether the splash ad shows. The screen then
 * reports the ad's lifecycle through onStartAd and adHasShown, and reports its exit through
 * onFinishActivity.
 */
package com.ralteza.androidtv.ui.loading

import android.content.Context
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import com.ralteza.data.Globals
import com.ralteza.data.state.PreloadingPlaylistOrDemoState
import com.ralteza.domain.logger.CrashlyticsLogger
import com.ralteza.domain.preloaders.usecase.PreloadPlaylistTVUseCase
import com.ralteza.domain.user_preferences.usecase.SetApiUrlUseCase
import com.ralteza.domain.user_preferences.usecase.SetInstallDateUseCase
import com.ralteza.domain.user_preferences.usecase.SetSmartClubUrlUseCase
import com.ralteza.framework.ads.AdTag
import com.ralteza.framework.ads.AdsHolder
import com.ralteza.framework.base.MvvmViewModel
import com.ralteza.framework.error.CustomError
import com.ralteza.framework.error.NetworkError
import com.ralteza.framework.error.ServerError
import com.ralteza.framework.tools.NetworkManager
import com.ralteza.framework.tools.PreferenceHelper
import com.ralteza.framework.util.AdTimerManager
import javax.inject.Inject
import kotlinx.coroutines.launch

class LoadingViewModel @Inject constructor(
    savedStateHandle: SavedStateHandle,
    private val preferenceHelper: PreferenceHelper,
    private val networkManager: NetworkManager,
    private val adTimerManager: AdTimerManager,
    private val adsHolder: AdsHolder,
    private val preloadPlaylistTVUseCase: PreloadPlaylistTVUseCase,
    private val setSmartClubUrlUseCase: SetSmartClubUrlUseCase,
    private val setApiUrlUseCase: SetApiUrlUseCase,
    private val setInstallDateUseCase: SetInstallDateUseCase
) : MvvmViewModel<LoadingViewState>(savedStateHandle) {

    init {
        // Runs in viewModelScope with force left false, so construction never waits on it.
        setupInstallDate()
    }

    fun onSetupView(context: Context) {
        // Each call overwrites the active playlist with the global default before preloading, so a
        // previously chosen playlist is not kept.
        preferenceHelper.activePlaylist = Globals.defaultActivePlaylist
        updatePlaylist(
            context = context
        )
    }

    fun onStartAd() {
        updateState { it.copy(adIsShowing = true) }
    }

    fun adHasShown() {
        // The ad timer is notified before both ad flags are cleared, so timer bookkeeping and
        // screen state change together.
        adTimerManager.adHasShown()
        updateState { it.copy(showAd = false, adIsShowing = false) }
    }

    fun onFinishActivity() {
        updateState { it.copy(finishing = true) }
    }

    override fun getInitialState(): LoadingViewState {
        return LoadingViewState()
    }

    private fun setupInstallDate(force: Boolean = false) = viewModelScope.launch {
        setInstallDateUseCase(force = force)
    }

    private fun updatePlaylist(
        context: Context,
    ) = viewModelScope.launch {
        val activeTvId = preferenceHelper.activeTvId
        // return@collect skips only the rest of the current emission; collection goes on, so a
        // later non-loading, error-free emission can still complete loading.
        preloadPlaylistTVUseCase(activeTvId).collect {
            if (checkLoading(it)) return@collect
            if (checkError(
                    context = context,
                    serverError = it.serverError,
                    networkError = it.networkError,
                    errorCode = it.errorCode
                )
            ) return@collect

            // An empty string becomes null, so an empty apiUrl or baseUrl skips the setter and
            // leaves the stored value unchanged.
            it.apiUrl.ifEmpty { null }?.let {
                setApiUrlUseCase(it)
            }

            it.baseUrl.ifEmpty { null }?.let {
                setSmartClubUrlUseCase(it)
            }
            completeLoading()
        }
    }

    private fun completeLoading() {
        updateState { curState ->
            curState.copy(
                // The splash ad is shown only when enabled for the splash tag and allowed by the ad timer
                showAd = adsHolder.adTagsShow[AdTag.SPLASH].toString() == "true" && adTimerManager.canShowAd,
                loading = false,
                loadingComplete = true
            )
        }
    }

    private fun checkConnection(): NetworkError? {
        return if (!networkManager.isConnected()) {
            updateState { it.copy(error = NetworkError.NO_INTERNET_CONNECTION, loading = false) }
            NetworkError.NO_INTERNET_CONNECTION
        } else null
    }

    private fun checkError(
        context: Context,
        serverError: ServerError?,
        networkError: NetworkError?,
        errorCode: Int?
    ): Boolean {
        // A network error is checked before a server error, so an emission that carries both is
        // reported as no connection.
        if (networkError != null) {
            // When the no-connection error is already in state, this returns true without
            // updating state again, so the emission is skipped.
            if (state.error == NetworkError.NO_INTERNET_CONNECTION) return true
            updateState { it.copy(error = NetworkError.NO_INTERNET_CONNECTION, loading = false) }
            return true
        } else if (serverError != null) {
            // Once no connection is in state, later server errors are neither logged nor shown, so
            // the connection error stays visible.
            if (state.error == NetworkError.NO_INTERNET_CONNECTION) return true

            CrashlyticsLogger.log("Server_Error", "Code: $errorCode; $serverError")

            updateState {
                it.copy(
                    error = NetworkError.SERVER_ERROR, loading = false
                )
            }
            return true
        }
        return false
    }

    private fun checkLoading(it: PreloadingPlaylistOrDemoState): Boolean {
        // A loading emission replaces the error on every update: non-empty error text becomes a
        // logged CustomError, and empty text clears any previous error to null.
        if (it.loading) {
            updateState { state ->
                state.copy(
                    error = if (it.error.isNotEmpty()) {
                        CrashlyticsLogger.log("Server_Error", it.error)
                        CustomError(it.error)
                    } else null,
                    loading = true,
                    progressMessage = it.progressMessage
                )
            }
            return true
        }
        return false
    }
}
