package com.ralteza.domain.viewmodel

import android.os.Build
import androidx.lifecycle.ViewModel
import androidx.lifecycle.asFlow
import androidx.lifecycle.viewModelScope
import com.ralteza.data.data.ScheduleItemDayUi
import com.ralteza.data.data.ScheduleItemUi
import com.ralteza.data.state.PlayerUiState
import com.ralteza.domain.playback.usecase.GetSliderProgressUseCase
import com.ralteza.domain.playback.usecase.SetPlayerPausedUseCase
import com.ralteza.domain.playback.usecase.SetPlayerStateUseCase
import com.ralteza.domain.playback.usecase.SetPlayingUrlUseCase
import com.ralteza.domain.playback.usecase.SetSliderProgressUseCase
import com.ralteza.domain.user_preferences.usecase.GetUserTimeFormat24UseCase
import com.ralteza.framework.extensions.nowSeconds
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch

class PlayerViewModel : ViewModel() {

    private lateinit var setPlayingUrlUseCase: SetPlayingUrlUseCase
    private lateinit var pausePlayerUseCase: SetPlayerPausedUseCase
    private lateinit var setPlayerStateUseCase: SetPlayerStateUseCase

    private lateinit var getSliderProgressUseCase: GetSliderProgressUseCase
    private lateinit var setSliderProgressUseCase: SetSliderProgressUseCase
    private lateinit var getUserTimeFormat24UseCase: GetUserTimeFormat24UseCase

    private lateinit var uiState: Flow<PlayerUiState>
    private lateinit var fullscreenModeState: MutableStateFlow<Boolean>

    private var hideControllerJob: Job? = null
    private var homeScreenViewModel: HomeScreenViewModel? = null

    private fun setPaused() {
        hideControllerJob?.cancel()
        viewModelScope.launch {
            updateTimerJob?.cancel()
            alertDisplayJob?.cancel()
            sendPairedTVCastCommandPause()
            pausePlayerUseCase(true)
            // The pause point is recorded as the current wall-clock second.
            setPlayerStateUseCase(uiState.first().copy(progress = nowSeconds()))
        }
    }

    private fun showFullscreenSystemUi(show: Boolean) {
        // System UI is toggled only while fullscreen.
        if (fullscreenModeState.value.not()) return
        homeScreenViewModel?.showSystemUi(show)
    }

    private suspend fun updateEpgInfo(currentEpisode: ScheduleItemUi?) {
        val state = uiState.first()
        setPlayerStateUseCase(
            state.copy(
                beginTimeSec = currentEpisode?.beginTimeSec ?: 0L,
                beginTimeLabel = currentEpisode?.beginTimeLabel ?: "",
                endTimeSec = currentEpisode?.endTimeSec ?: 0L,
                endTimeLabel = currentEpisode?.endTimeLabel ?: "",
                timeInterval = currentEpisode?.let { it.endTimeSec - it.beginTimeSec } ?: 0L,
                lastEpisodeBeginTimeSec = currentEpisode?.beginTimeSec ?: 0L,
                isPlaylist = state.firstEpisode.beginTimeSec == 0L
            )
        )
    }

    private fun getCurrentScheduleItem(
        nowSec: Long,
        schedule: List<ScheduleItemDayUi>,
        selectedDay: Int
    ): ScheduleItemUi? {

        if (schedule.isNullOrEmpty()) return null

        var result: ScheduleItemUi? = null
        // Items are taken as sorted by beginTimeSec: the loop keeps the last one that has already
        // started and stops at the first future one. It returns null when nothing has started yet.
        // selectedDay must be a valid index into schedule.
        for (it: ScheduleItemUi in schedule[selectedDay].schedule) {
            if (it.beginTimeSec > nowSec) {
                break
            }
            result = it
        }

        return result

    }

    private suspend fun updateSliderProgress(value: Float, live: Boolean) {
        val state = uiState.first()
        // Cancelling first means only the latest slider value is applied.
        sliderChangedJob?.cancel()
        setPlayerStateUseCase(
            state.copy(
                seekTimeSec = 0L,
            )
        )
        setSliderProgressUseCase(value)
        val formatInt = getUserTimeFormat24UseCase().first() ?: false
        // Below API 26 the slider value is stored but never applied, and sliderDirty stays
        // unchanged.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            sliderDirty = true
            sliderChangedJob = viewModelScope.launch {
                applySliderChange(state, value, formatInt, this@PlayerViewModel, live)
            }
        }
    }

    private var alertDisplayJob: Job? = null

    private var updateTimerJob: Job? = null

    private var sliderChangedJob: Job? = null

    private var sliderDirty: Boolean = false

    private fun updateVideoStream() {
        viewModelScope.launch {
            val state = uiState.first()
            // The slider fraction maps onto the episode window. For example, 0.5 * 1800 + 3600
            // gives 4500.
            val progress =
                (getSliderProgressUseCase().asFlow().first() * state.timeInterval).toLong() + state.beginTimeSec
            playingUrl.value?.let {
                setPlayingUrlUseCase(
                    url = it.playingUrl,
                    beginTime = if (liveUiState.first()) 0 else progress,
                    historyType = state.selectedContent.channel.historyType
                )
            }
            // The timer restarts only when pause is explicitly false, not when it is null.
            if (playingPaused.value == false) {
                startTimerJob()
            }
        }
    }

    // Moves the slider back to the current time when it was left past it.
    private suspend fun onSliderChangeFinished() {
        val nowSec = nowSeconds()
        val state = uiState.first()
        // Fraction of the slider window already elapsed. For example, a window of 1000 to 2000
        // with now at 1500 gives 0.5.
        val progress =
            (nowSec - state.sliderBeginTimeSec) / (state.sliderEndTimeSec - state.sliderBeginTimeSec).toFloat()

        if(getSliderProgressUseCase().asFlow().first() > progress) {
            updateSliderProgress(progress, true)
        }
    }

}
