/*
 * Drives an unlock-by-code screen: the typed code goes to the unlock service, and on success
 * either finishes at once or, when the local playlist is empty, fetches Xtream credentials or a
 * playlist URL with the returned tv id and uploads it. All screen data lives in the base class
 * state and changes only through updateState copies. The toast sender and unlock view are nullable
 * callbacks the screen attaches, and each call on them does nothing while they are unset. startAds
 * decides whether ads run before unlocking.
 */
package com.ralteza.domain.viewmodel

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import com.google.gson.JsonObject
import com.google.gson.JsonPrimitive
import com.ralteza.data.state.UnlockScreenUiState
import com.ralteza.domain.interfaces.ToastSender
import com.ralteza.domain.interfaces.UnlockView
import com.ralteza.domain.playlist.usecase.IsPlaylistEmptyUseCase
import com.ralteza.domain.playlist.usecase.UpdatePlaylistUseCase
import com.ralteza.domain.playlist.usecase.UploadPlaylistUrlUseCase
import com.ralteza.domain.unlock.usecase.SaveUnlockTvIdUseCase
import com.ralteza.domain.unlock.usecase.UnlockFetchUseCase
import com.ralteza.domain.unlock.usecase.UnlockUseCase
import com.ralteza.domain.user_preferences.usecase.GetIsFirstUnlockUseCase
import com.ralteza.domain.user_preferences.usecase.SetIsFirstUnlockUseCase
import com.ralteza.domain.user_preferences.usecase.SetUserPlaylistUseCase
import com.ralteza.domain.xtream.usecase.UploadXtreamPlaylistUseCase
import com.ralteza.framework.R
import com.ralteza.framework.base.MvvmViewModel
import com.ralteza.framework.tools.Logger
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch

class UnlockViewModel @Inject constructor(
    savedStateHandle: SavedStateHandle,
    private val unlockFetchUseCase: UnlockFetchUseCase,
    private val unlockUseCase: UnlockUseCase,
    private val saveUnlockTvIdUseCase: SaveUnlockTvIdUseCase,
    private val uploadPlaylistUrlUseCase: UploadPlaylistUrlUseCase,
    private val uploadXtreamPlaylistUseCase: UploadXtreamPlaylistUseCase,
    private val updatePlaylistUseCase: UpdatePlaylistUseCase,
    private val setUserPlaylistUseCase: SetUserPlaylistUseCase,
    private val setIsFirstUnlockUseCase: SetIsFirstUnlockUseCase,
    private val getIsFirstUnlockUseCase: GetIsFirstUnlockUseCase,
    private val getIsPlaylistEmptyUseCase: IsPlaylistEmptyUseCase,
) : MvvmViewModel<UnlockScreenUiState>(savedStateHandle) {

    private companion object {
        const val TAG = "UnlockViewModel"
        /**
         * Longer input is cut to this many characters in onCodeChanged.
         */
        const val MAX_CODE_LENGTH = 6
    }

    /**
     * Set to null to detach the screen; later calls through it then do nothing.
     */
    private var toastSender: ToastSender? = null
    private var unlockView: UnlockView? = null

    override fun getInitialState(): UnlockScreenUiState = UnlockScreenUiState()

    fun setTvId(tvId: String) = updateState {
        it.copy(tvId = tvId)
    }

    fun setToastSender(view: ToastSender?) {
        toastSender = view
    }

    fun setUnlockView(view: UnlockView?) {
        unlockView = view
    }

    fun onDismiss() {
        unlockView?.onDismiss()
    }

    fun openQrScanner() {
        unlockView?.launchQrScanner()
    }

    /**
     * On a first unlock (or with ads off) this unlocks at once with the standard messages;
     * otherwise the view shows ads and unlocking is left to it.
     */
    fun startAds() = viewModelScope.launch {
        if (getIsFirstUnlock()) {
            Logger.d("That's first unlock by user. Skip ads", TAG)
            tryToUnlock(
                successMessage = R.string.unlock_screen__toast_success,
                errorMessage = R.string.unlock_screen__toast_error_unlock,
            )
        } else {
            Logger.d("That isn't first unlock by user. Show ads", TAG)
            unlockView?.showAds()
        }
    }

    /**
     * The caller's block runs before the flags change, so it sees the previous ad state.
     */
    fun startAdsLoading(loadingBlock: () -> Unit) = viewModelScope.launch {
        loadingBlock()
        updateState {
            it.copy(
                isAdsLoaded = false,
                isAdsLoading = true
            )
        }
    }

    /**
     * For example isError = true leaves isAdsLoaded false and isAdsLoading false.
     */
    fun onAdsLoaded(isError: Boolean) = viewModelScope.launch {
        updateState {
            it.copy(
                isAdsLoaded = !isError,
                isAdsLoading = false
            )
        }
    }

    fun tryToUnlock(
        successMessage: Int,
        errorMessage: Int,
    ) = viewModelScope.launch {
        startLoading()

        // The code is already uppercased and capped at six characters by onCodeChanged.
        val request = JsonObject().apply {
            add("code", JsonPrimitive(state.code))
        }
        // Every branch returns true, so first stops collecting after the first emitted result.
        unlockUseCase(request).first { result ->
            val tvId = result.getOrNull()?.tvid
            // Read before the failure check, so it is queried even when the unlock fails.
            val isPlaylistEmpty = getIsPlaylistEmptyUseCase()
            if (result.isFailure) {
                toastSender?.showToast(errorMessage)
                stopLoading()
                return@first true
            }

            // The returned tv id (empty string if absent) is stored so fetchPlaylist can send it.
            // fetchPlaylist launches its own coroutine, so the lines after this branch run without
            // waiting for it, and loading stays on until it finishes.
            if (isPlaylistEmpty) {
                updateState {
                    it.copy(tvId = tvId ?: "")
                }
                fetchPlaylist(
                    successMessage = successMessage,
                    errorMessage = errorMessage,
                )
            } else {
                stopLoading()
                // Falls back to the tv id already in state when the response carries none.
                saveUnlockTvIdUseCase(tvId ?: state.tvId)
                toastSender?.showToast(successMessage)
                unlockView?.callRateUs()
                onDismiss()
            }
            // Reached on every successful unlock, so later unlocks count as non-first and ads are
            // turned off.
            setIsFirstUnlockUseCase(false)
            updateState {
                it.copy(showAds = false)
            }
            true
        }
    }

    // Without ads every unlock is treated as the first one.
    private suspend fun getIsFirstUnlock(): Boolean =
        if (state.showAds) getIsFirstUnlockUseCase() ?: false else true

    private fun fetchPlaylist(
        successMessage: Int,
        errorMessage: Int,
    ) = viewModelScope.launch {
        startLoading()
        // An empty tv id, for example when the unlock returned none, is reported as an error
        // without calling the service.
        if (state.tvId.isEmpty()) {
            toastSender?.showToast(errorMessage)
            stopLoading()
            return@launch
        }

        val request = JsonObject().apply {
            add("tvid", JsonPrimitive(state.tvId))
            add("code", JsonPrimitive(state.code))
        }
        unlockFetchUseCase(request).first { result ->
            val response = result.getOrNull()
            val xtreamModel = response?.xtreamCodes
            val isPlaylistEmpty = getIsPlaylistEmptyUseCase()
            if (result.isFailure) {
                toastSender?.showToast(errorMessage)
                stopLoading()
                return@first true
            }

            // Xtream credentials take precedence over a URL. response!! cannot fail here because
            // xtreamModel is only non-null when response is.
            if (isPlaylistEmpty && xtreamModel != null) {
                uploadXtreamPlaylistUseCase(
                    country = response!!.country,
                    email = response.email,
                    host = xtreamModel.hostname,
                    username = xtreamModel.username,
                    password = xtreamModel.password,
                ).first { uploadResult ->
                    if (uploadResult.isSuccess) {
                        onPlaylistUploaded()
                    }
                    true
                }
            } else if (isPlaylistEmpty && response != null) {
                // The URL is saved as the user playlist only after its upload succeeds.
                uploadPlaylistUrlUseCase(
                    country = response.country,
                    email = response.email,
                    url = response.url,
                ).first { uploadResult ->
                    if (uploadResult.isSuccess) {
                        setUserPlaylistUseCase(response.url)
                        onPlaylistUploaded()
                    }
                    true
                }
            }
            // Runs whatever the upload outcome, and also when the playlist was not empty and
            // nothing was uploaded.
            saveUnlockTvIdUseCase(state.tvId)
            toastSender?.showToast(successMessage)
            onDismiss()
            true
        }
        // Runs once first returns, after the failure path has already stopped loading or the
        // success path has finished.
        stopLoading()
    }

    fun onCodeChanged(code: String) {
        // For example "abc1234" becomes "ABC123".
        val changedCode = if (code.length > MAX_CODE_LENGTH) code.take(MAX_CODE_LENGTH) else code
        updateState {
            it.copy(code = changedCode.uppercase())
        }
    }

    fun setShowAds(showAds: Boolean) = updateState {
        it.copy(showAds = showAds)
    }

    fun startLoading() = updateState {
        it.copy(isLoading = true)
    }

    fun stopLoading() = updateState {
        it.copy(isLoading = false)
    }

    /**
     * Waits for the first emission of the playlist update, then closes the dialog and opens the
     * loading screen with the catalog.
     */
    private suspend fun onPlaylistUploaded() {
        updatePlaylistUseCase().first {
            onDismiss()
            unlockView?.openLoadingScreen(openCatalog = true)
            true
        }
    }
}
