package com.ralteza.domain.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.ralteza.data.state.ContentInfoUi
import com.ralteza.data.state.PlayerUiState
import com.ralteza.data.state.PinCodeState
import com.ralteza.domain.client.usecase.SetCurrentContentFavoriteUseCase
import com.ralteza.domain.client.usecase.cast.CastSendPairedCommandUseCase
import com.ralteza.domain.logger.LogEvents
import com.ralteza.domain.pincode.usecase.AddPinCodeUseCase
import com.ralteza.domain.pincode.usecase.CancelRemovePinCodeUseCase
import com.ralteza.domain.pincode.usecase.ClearPinCodeUseCase
import com.ralteza.domain.pincode.usecase.ErasePinCodeUseCase
import com.ralteza.domain.pincode.usecase.GetCategoryPinCodeUseCase
import com.ralteza.domain.pincode.usecase.ResetPinInputUseCase
import com.ralteza.domain.playback.usecase.SetPlayerStateUseCase
import com.ralteza.domain.playlist.usecase.CheckErrorUseCase
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class PlayerViewModel(
    private val setPlayerStateUseCase: SetPlayerStateUseCase,
    private val setCurrentContentFavoriteUseCase: SetCurrentContentFavoriteUseCase,
    private val checkErrorUseCase: CheckErrorUseCase,
    private val addPinCodeUseCase: AddPinCodeUseCase,
    private val clearPinCodeUseCase: ClearPinCodeUseCase,
    private val erasePinCodeUseCase: ErasePinCodeUseCase,
    private val cancelRemovePinCodeUseCase: CancelRemovePinCodeUseCase,
    private val resetPinInputUseCase: ResetPinInputUseCase,
    private val getCategoryPinCodeUseCase: GetCategoryPinCodeUseCase,
    private val castSendPairedCommandUseCase: CastSendPairedCommandUseCase,
    private val uiState: Flow<PlayerUiState>,
    private val pinState: Flow<PinCodeState>,
) : ViewModel() {

    private var pinInputJob: Job? = null
    private var unlockControllerJob: Job? = null
    private var homeScreenViewModel: HomeScreenViewModel? = null

    fun sendPairedTVCastCommandPause(onDone: (() -> Unit)?) = viewModelScope.launch {
        // With no paired TV selected, no command is sent and onDone is never called.
        getUiState().first().castSelectedTV?.tvId?.let {
            castSendPairedCommandUseCase(it, "castPause")
            onDone?.invoke()
        }
    }

    fun onCastCodecSupported(isSupported: Boolean, unsupportedCodec: String?, isCasting: Boolean, stop: () -> Unit) =
        viewModelScope.launch {
            val state = getUiState().first()
            val isPairedTv = state.castSelectedTV != null

            // An unsupported codec clears the selected Chromecast, and the codec name is stored
            // only when no paired TV is selected.
            setPlayerStateUseCase(
                state.copy(
                    castSelectedChromecast = state.castSelectedChromecast.takeIf { isSupported },
                    unsupportedCodec = unsupportedCodec.takeIf { !isPairedTv },
                )
            )
            // The disconnect log and codec error dialog fire only when the codec is unsupported,
            // no paired TV is selected and casting is active.
            if (!isSupported && !isPairedTv && isCasting) {
                logCastEvent(LogEvents.CAST_DISCONNECTED)
                toggleCastCodecErrorDialog(true)
            }

            // A paired TV is left playing, so stop() is skipped; otherwise stop() runs even when
            // the codec is supported.
            if (isPairedTv)
                return@launch

            stop()
        }

    fun tryVODVideoInit(duration: Long) = viewModelScope.launch {
        val state = getUiState().first()
        val currentCategoryId = state.currentCategoryId
        val currentContentId = state.currentItemId
        if (currentCategoryId != null && currentContentId != null) {
            // Has protections started
            val hasProtectionStarted = state.shakaProtectionStarted

            // If protections did not start
            if (hasProtectionStarted == null) {
                // A null flag becomes false, so later calls take neither branch until
                // shakaProtectionStarted is set to true.
                withContext(Dispatchers.Main) {
                    setPlayerStateUseCase.invoke(
                        state.copy(shakaProtectionStarted = false)
                    )
                }
            } else if (hasProtectionStarted == true) {
                // Play/resume is allowed unless playback is at the start with no saved position
                withContext(Dispatchers.Main) {
                    // Examples: duration 0 with no is_continue_at gives false; duration 0 with a
                    // saved position, or any nonzero duration, gives true.
                    setPlayerStateUseCase.invoke(
                        state.copy(
                            isPlayOrResumeAllowed = !(duration == 0L &&
                                    state.vodObj?.is_continue_at == null)
                        )
                    )
                }
            }
        }
    }

    fun onContentFavoriteButtonClick(
        content: ContentInfoUi,
        favorite: Boolean
    ) {
        viewModelScope.launch(Dispatchers.Main) {
            setCurrentContentFavoriteUseCase.invoke(content, favorite)
        }
    }

    /**
     * Returns true only when checkErrorUseCase reports an error, which is then dismissed.
     */
    fun dismissError(): Boolean {
        if (checkErrorUseCase.invoke()) {
            onDismissError()
            return true
        }
        return false
    }

    fun onPlayerNotCompatibleDismiss() {
        homeScreenViewModel?.onBottomPlayerCloseButton()
        homeScreenViewModel?.closePlayer()
    }

    fun onContentLockButtonClick(content: ContentInfoUi) {
        // Each click cancels the previous pin job, so two add, erase or cancel sequences never run
        // at the same time.
        pinInputJob?.cancel()
        pinInputJob = viewModelScope.launch {
            val state = getPinState().first()
            // With pin input shown, content without a pin resets the input and clears its pin.
            if (state.showInputPin) {
                if (getCategoryPinCodeUseCase.invoke(content).isEmpty()) {
                    resetPinInputUseCase.invoke()
                    clearPinCodeUseCase.invoke(content)
                } else {
                    if (getPinState().first().resetInProgress)
                        cancelRemovePinCodeUseCase.invoke()
                }
            } else {
                // With pin input hidden, content that has a pin has it erased, or a pending reset
                // is cancelled instead; content without a pin gets one added.
                unlockControllerJob?.cancel()
                if (getCategoryPinCodeUseCase.invoke(content).isNotEmpty()) {
                    if (getPinState().first().resetInProgress)
                        cancelRemovePinCodeUseCase.invoke()
                    else
                        erasePinCodeUseCase.invoke(content)
                }
                else {
                    addPinCodeUseCase.invoke(content)
                }
            }
        }
    }
}
