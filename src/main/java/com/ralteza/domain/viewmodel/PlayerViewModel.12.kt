package com.ralteza.domain.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.ralteza.data.state.ContentInfoUi
import com.ralteza.data.state.PinCodeState
import com.ralteza.data.state.PlayerUiState
import com.ralteza.data.state.ScheduleUiState
import com.ralteza.domain.interfaces.PlayerView
import com.ralteza.domain.pincode.usecase.GetCategoryPinCodeUseCase
import com.ralteza.domain.pincode.usecase.GetPlayerPinCodeUseCase
import com.ralteza.domain.pincode.usecase.ResetPinInputUseCase
import com.ralteza.domain.playback.usecase.GetPlayerStateUseCase
import com.ralteza.domain.playback.usecase.GetScheduleUseCase
import com.ralteza.domain.playback.usecase.SetPlayerStateUseCase
import com.ralteza.domain.playback.usecase.SetPlayingUrlUseCase
import com.ralteza.domain.playback.usecase.SetScheduleUseCase
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch

class PlayerViewModel(
    getPlayerState: GetPlayerStateUseCase,
    private val setPlayingUrlUseCase: SetPlayingUrlUseCase,
    private val setPlayerStateUseCase: SetPlayerStateUseCase,
    getPlayerPinCodeUseCase: GetPlayerPinCodeUseCase,
    private val resetPinInputUseCase: ResetPinInputUseCase,
    private val getCategoryPinCodeUseCase: GetCategoryPinCodeUseCase,
    getScheduleUseCase: GetScheduleUseCase,
    private val setScheduleUseCase: SetScheduleUseCase,
) : ViewModel() {
    var currentPlayer: PlayerView? = null

    val uiState: Flow<PlayerUiState> = getPlayerState()
    val pinState: Flow<PinCodeState> = getPlayerPinCodeUseCase()
    private val scheduleUiState: Flow<ScheduleUiState> = getScheduleUseCase()

    private var contentInfo: ContentInfoUi? = null
    /**
     * Starts at 1, and a reset returns it to 1, not 0.
     */
    private var sourceErrorCounter = 1

    private var pinInputJob: Job? = null
    private var alertDisplayJob: Job? = null

    fun resetErrorCounter() {
        sourceErrorCounter = 1
    }

    fun resetPlaybackUrl() = viewModelScope.launch {
        getPlayingUrl().value?.let {
            // Clears the URL with an empty string and position 0 but keeps the history type;
            // nothing happens when no URL is set.
            setPlayingUrlUseCase("", 0, it.historyType)
        }
    }

    fun onClosePortraitPlayer() {
        pinInputJob?.cancel()
        viewModelScope.launch {
            // Only the first flag of the player state is cleared; everything else is kept.
            setPlayerStateUseCase(uiState.first().copy(false))
            val currentPin = getCategoryPinCodeUseCase(uiState.first().selectedContent)
            // The player is stopped only while the PIN prompt is showing and the selected
            // content's category has a non-empty PIN.
            if (pinState.first().showInputPin && currentPin.isNotEmpty()) {
                setBottomPlayerVisible(false)
                stopPlayer()
            }

            resetErrorCounter()
            resetPinInputUseCase()
            alertDisplayJob?.cancel()
        }
    }

    private fun startPlayer(showNextButton: Boolean = false, showPreviousButton: Boolean = false) = viewModelScope.launch {
        // Read before the player is started and the state is rewritten, so the play decision uses
        // the pause flag as it was when this call began.
        val isPaused = uiState.first().isPaused
        getPlayingUrl().value?.let { mediaInfo ->
            currentPlayer?.startPlayUrl(
                mediaUrl = mediaInfo.playingUrl,
                savedPosition = 0,
                historyType = mediaInfo.historyType,
                startMediaService = false,
                castSelectedChromecast = uiState.first().castSelectedChromecast,
                castSelectedTV = uiState.first().castSelectedTV,
                mediaMetadata = Pair(uiState.first().selectedContent.name, uiState.first().selectedContent.epgName)
            )
        }
        // Without content info, the EPG refresh and the button and bottom-player state update are
        // all skipped.
        contentInfo?.let {
            updateEpgInfoAsync(it)
            val newState = uiState.first().copy(
                isBottomPlayerVisible = false,
                showNextButton = showNextButton,
                showPreviousButton = showPreviousButton,
            )
            setPlayerStateUseCase(newState)
        }

        if (!isPaused) {
            currentPlayer?.play()
        }
        // This checks a separate paused value from the uiState flag above, so play and the timer
        // can be decided differently.
        if (getPlayingPaused().value == false) {
            startTimerJob()
        }
    }

    private suspend fun setCurrentPage(page: Int) {
        val scheduleUiState = scheduleUiState.first()
        // Writes only when the day changes, so an unchanged page never updates the schedule.
        if (scheduleUiState.selectedDay != page) {
            setScheduleUseCase(scheduleUiState.copy(selectedDay = page))
        }
    }
}
