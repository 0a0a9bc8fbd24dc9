package com.ralteza.domain.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.ralteza.data.state.EpisodesUiState
import com.ralteza.data.state.PinCodeState
import com.ralteza.data.state.PlayerUiState
import com.ralteza.data.state.PlayingUrlState
import com.ralteza.data.state.ScheduleUiState
import com.ralteza.domain.interfaces.PlayerView
import com.ralteza.domain.logger.CrashlyticsLogger
import com.ralteza.domain.playback.usecase.GetLiveStateUseCase
import com.ralteza.domain.playback.usecase.SelectCurrentDayUseCase
import com.ralteza.domain.playback.usecase.SetFullScreenModeUseCase
import com.ralteza.domain.playback.usecase.SetPlayerControllerVisibleUseCase
import com.ralteza.domain.playback.usecase.SetPlayerStateUseCase
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch

class PlayerViewModel(
    private val setPlayerStateUseCase: SetPlayerStateUseCase,
    private val getLiveStateUseCase: GetLiveStateUseCase,
    private val selectCurrentDayUseCase: SelectCurrentDayUseCase,
    private val setFullScreenModeUseCase: SetFullScreenModeUseCase,
    private val setPlayerControllerVisibleUseCase: SetPlayerControllerVisibleUseCase
) : ViewModel() {

    companion object {
        // Vertical drag distance after which the player switches to fullscreen
        private const val FULLSCREEN_DISTANCE_Y = 50
    }

    private var currentPlayer: PlayerView? = null
    private var hideControllerJob: Job? = null
    private var homeScreenViewModel: HomeScreenViewModel? = null
    private var castDevicesViewModel: CastDevicesViewModel? = null
    private var pagerStateChangeJob: Job? = null

    /**
     * These lateinit flows must be assigned before use; reading one earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var uiState: Flow<PlayerUiState>
        private set
    lateinit var pinState: Flow<PinCodeState>
        private set
    lateinit var episodesState: Flow<EpisodesUiState>
        private set
    lateinit var playingUrl: LiveData<PlayingUrlState>
        private set
    lateinit var playingPaused: LiveData<Boolean>
        private set
    lateinit var sliderProgressUiState: LiveData<Float>
        private set
    val liveUiState: Flow<Boolean>
        get() = getLiveStateUseCase.invoke()
    lateinit var scheduleUiState: Flow<ScheduleUiState>
        private set
    lateinit var fullscreenModeState: MutableStateFlow<Boolean>

    fun setHomeScreenPlayerView(playerView: PlayerView) {
        currentPlayer = playerView
        collectCastRoutes()
    }

    fun onPlayerYOffsetChanged(playerOffsetY: Float) {
        // Only an offset strictly above 50 switches to fullscreen, and every such call triggers it
        // again.
        if (playerOffsetY > FULLSCREEN_DISTANCE_Y) {
            onPlayerFullScreenClick()
        }
    }

    fun onPagerStateChanged(page: Int) {
        // Cancelling the previous job means only the latest page change is applied; an earlier one
        // still waiting on the schedule is dropped.
        pagerStateChangeJob?.cancel()
        pagerStateChangeJob = viewModelScope.launch {
            // first() suspends until the schedule emits once, and the page is set only if that
            // snapshot has days; otherwise the change is ignored, not retried.
            val state = scheduleUiState.first()
            if (state.days.isNotEmpty())
                setCurrentPage(page)
        }
    }

    fun setHomeScreenViewModel(homeScreenViewModel: HomeScreenViewModel?) {
        this.homeScreenViewModel = homeScreenViewModel
    }

    fun onDaySelectorClick(dayNum: Int) {
        viewModelScope.launch {
            selectCurrentDayUseCase(dayNum)
        }
    }

    fun onControllerBackgroundClick() {
        hideControllerJob?.cancel()

        viewModelScope.launch {
            setPlayerControllerVisibleUseCase.invoke(false)

            showFullscreenSystemUi(false)
        }
    }

    fun onPlayerMinimizeClick() {
        viewModelScope.launch {
            restartHideControllerJob()
        }
        homeScreenViewModel?.onPlayerMinimize()
    }

    fun onPlayerFullScreenClick() {
        viewModelScope.launch {
            // The auto-hide timer restarts only while playing, so a paused player keeps its
            // controller visible.
            if (!uiState.first().isPaused) {
                restartHideControllerJob()
            }
        }
        // This runs right away, before the launched coroutine reads uiState, and is skipped while
        // no home screen view model is set.
        homeScreenViewModel?.onPlayerFullScreen()
    }

    fun setFullscreen(isFullscreen: Boolean) {
        setFullScreenModeUseCase.invoke(isFullscreen)
        fullscreenModeState.value = isFullscreen
    }

    fun onPlayerPlayClick() {
        setPlaying()
    }

    fun onPlayerPauseClick() {

        setPaused()
    }

    /**
     * The Job is returned so the caller can wait for or cancel the controller display.
     */
    fun onPlayerClick(): Job {
        return viewModelScope.launch {
            showPlayerController()
        }
    }

    fun setCastDevicesViewModel(castDevicesViewModel: CastDevicesViewModel) {
        this.castDevicesViewModel = castDevicesViewModel
    }

    fun openCastTypePopupSelector() = viewModelScope.launch {
        val state = uiState.first()
        // A selected TV or Chromecast opens the cast-type popup; otherwise the device list opens.
        val isCastDeviceSelected =
            state.castSelectedTV != null ||
                    state.castSelectedChromecast != null
        if (isCastDeviceSelected) {
            // copy() keeps every other field as read in this snapshot.
            setPlayerStateUseCase.invoke(
                state.copy(
                    isCastTypeOpen = true
                )
            )
        } else {
            setPlayerStateUseCase.invoke(
                state.copy(
                    isCastOpen = true
                )
            )
        }
        castDevicesViewModel?.showCastSelector()
        CrashlyticsLogger.logCastPressed(isCastDeviceSelected)
    }

}
