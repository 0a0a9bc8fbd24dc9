package com.ralteza.domain.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.asFlow
import androidx.lifecycle.viewModelScope
import com.ralteza.data.data.ScheduleItemUi
import com.ralteza.data.state.PlayerUiState
import com.ralteza.domain.playback.usecase.GetSliderProgressUseCase
import com.ralteza.domain.playback.usecase.SetLiveStateUseCase
import com.ralteza.domain.playback.usecase.SetPlayerStateUseCase
import com.ralteza.domain.playback.usecase.UpdateSliderTimeUseCase
import com.ralteza.framework.extensions.nowSeconds
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch

class PlayerViewModel(
    val uiState: Flow<PlayerUiState>,
    private val setPlayerStateUseCase: SetPlayerStateUseCase,
    private val getSliderProgressUseCase: GetSliderProgressUseCase,
    private val setLiveStateUseCase: SetLiveStateUseCase,
    private val updateSliderTimeUseCase: UpdateSliderTimeUseCase,
) : ViewModel() {

    private var beginDraggingProgress: Float = 0f

    private var sliderInteracting: Boolean = false
    /**
     * Each flag is consumed once by onStopDragProgressKnob. waitForTime2 only has an effect while
     * waitForTime1 is also set.
     */
    private var waitForTime1: Boolean = false
    private var waitForTime2: Boolean = false
    private var updateTimerJob: Job? = null
    private var alertDisplayJob: Job? = null
    private var hideControllerJob: Job? = null
    private var updateStreamJob: Job? = null

    private fun onStopDragProgressKnob() {
        if (waitForTime1) {
            updateSliderTimeUseCase()
            waitForTime1 = false
            if (waitForTime2) {
                waitForTime2 = false
                // Drops any pending reload so only the latest drag end can trigger one.
                updateStreamJob?.cancel()
                // Reload the live stream a second after dragging ends, unless the user is dragging again
                updateStreamJob = viewModelScope.launch() {
                    delay(1000)
                    if (sliderInteracting) return@launch
                    if (!(uiState.first().isVodVideo)) updateVideoStream()
                }
            }
        }
        // Runs on every drag end, whether or not any flag was set.
        viewModelScope.launch {
            resetErrorCounter()
            restartHideControllerJob()
            startTimerJob()
        }
    }

    /**
     * Stops the timer, alert and hide-controller jobs so they cannot change the screen mid-drag,
     * and leaves live mode. The slider progress at drag start is kept in beginDraggingProgress.
     */
    private fun onStartDragProgressKnob(): Job {
        return viewModelScope.launch {
            updateTimerJob?.cancel()
            alertDisplayJob?.cancel()
            hideControllerJob?.cancel()
            setLiveStateUseCase(false)
            beginDraggingProgress = getSliderProgressUseCase().asFlow().first().toFloat()
        }
    }

    private suspend fun startTimerJob() {
        updateTimerJob?.cancel()
        // The old timer is cancelled even when paused, so a paused player has no timer running.
        if (uiState.first().isPaused) return
        updateTimerJob = viewModelScope.launch { runTimerJob() }
    }

    private fun onEpisodeFinished(nextEpisode: ScheduleItemUi) {
        viewModelScope.launch {
            updateTimerJob?.cancel()
            alertDisplayJob?.cancel()
            resetErrorCounter()
            updateEpgInfo(nextEpisode)
            // The next episode's elapsed time counts from now, starting at zero.
            val newStartTime = nowSeconds()
            setPlayerStateUseCase(
                uiState.first().copy(startTime = newStartTime, elapsedTime = 0L, currentEpisode = nextEpisode)
            )
            startTimerJob()
        }
    }

    private companion object

}
