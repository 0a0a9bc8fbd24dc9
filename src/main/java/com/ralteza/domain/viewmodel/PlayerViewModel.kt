/*
 * Drives the media player screen: it turns UI events (play and pause, next and previous, slider
 * drags, schedule picks, cast and PIN actions) into calls on injected use cases, and exposes the
 * resulting player, PIN, episode, URL and schedule state as flows and LiveData. Nearly every state
 * change reads a snapshot with first(), copies it with changed fields and writes it back.
 * Long-running work is kept in named Job fields, and each restart cancels the previous job first,
 * so at most one of each kind runs. Callers must hand in the PlayerView and the sibling view
 * models before player, minimise or cast commands take effect.
 */
package com.ralteza.domain.viewmodel

import android.content.Context
import android.os.Build
import android.widget.Toast
import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.asFlow
import androidx.lifecycle.viewModelScope
import androidx.media3.common.PlaybackException
import androidx.media3.common.util.UnstableApi
import androidx.media3.exoplayer.ExoPlaybackException
import androidx.media3.exoplayer.source.BehindLiveWindowException
import androidx.mediarouter.media.MediaRouter
import com.ralteza.data.data.Channel
import com.ralteza.data.data.ScheduleItemDayUi
import com.ralteza.data.data.ScheduleItemUi
import com.ralteza.data.data.SearchContentType
import com.ralteza.data.data.cast.PairedTvDevice
import com.ralteza.data.data.xtream.MovieDataXtream
import com.ralteza.data.data.xtream.SeriesEpisodeXtream
import com.ralteza.data.state.ContentInfoUi
import com.ralteza.data.state.EpisodesUiState
import com.ralteza.data.state.PinCodeState
import com.ralteza.data.state.PlayerUiState
import com.ralteza.data.state.PlayingUrlState
import com.ralteza.data.state.ScheduleUiState
import com.ralteza.domain.archives.usecase.UpdateEpgInfoUseCase
import com.ralteza.domain.auth.usecase.GetLogoServerUrlUseCase
import com.ralteza.domain.client.usecase.SetCurrentContentFavoriteUseCase
import com.ralteza.domain.client.usecase.cast.CastSendPairedCommandUseCase
import com.ralteza.domain.interfaces.PlayerView
import com.ralteza.domain.logger.CrashlyticsLogger
import com.ralteza.domain.logger.LogEvents
import com.ralteza.domain.pincode.usecase.AddPinCodeUseCase
import com.ralteza.domain.pincode.usecase.CancelRemovePinCodeUseCase
import com.ralteza.domain.pincode.usecase.ClearPinCodeUseCase
import com.ralteza.domain.pincode.usecase.ErasePinCodeUseCase
import com.ralteza.domain.pincode.usecase.GetCategoryPinCodeUseCase
import com.ralteza.domain.pincode.usecase.GetPinCodeStateUseCase
import com.ralteza.domain.pincode.usecase.ResetPinInputUseCase
import com.ralteza.domain.playback.usecase.DismissPlayerErrorUseCase
import com.ralteza.domain.playback.usecase.GetLiveStateUseCase
import com.ralteza.domain.playback.usecase.GetPlayerPausedUseCase
import com.ralteza.domain.playback.usecase.GetPlayerUiStateUseCase
import com.ralteza.domain.playback.usecase.GetPlayingUrlUseCase
import com.ralteza.domain.playback.usecase.GetScheduleUseCase
import com.ralteza.domain.playback.usecase.GetSliderProgressUseCase
import com.ralteza.domain.playback.usecase.PlayChannelStreamUseCase
import com.ralteza.domain.playback.usecase.PlayNextChannelUseCase
import com.ralteza.domain.playback.usecase.PlayNextSeriesEpisodeUseCase
import com.ralteza.domain.playback.usecase.PlayPrevChannelUseCase
import com.ralteza.domain.playback.usecase.PlayPrevSeriesEpisodeUseCase
import com.ralteza.domain.playback.usecase.PlayXtreamContentUseCase
import com.ralteza.domain.playback.usecase.RestartPlayingUrlUseCase
import com.ralteza.domain.playback.usecase.SelectCurrentDayUseCase
import com.ralteza.domain.playback.usecase.SetBottomPlayerStateVisibleUseCase
import com.ralteza.domain.playback.usecase.SetDeviceNotCompatibleStreamUseCase
import com.ralteza.domain.playback.usecase.SetFullScreenModeUseCase
import com.ralteza.domain.playback.usecase.SetLiveStateUseCase
import com.ralteza.domain.playback.usecase.SetLoadingStateUseCase
import com.ralteza.domain.playback.usecase.SetPlayerControllerVisibleUseCase
import com.ralteza.domain.playback.usecase.SetPlayerErrorUseCase
import com.ralteza.domain.playback.usecase.SetPlayerPausedUseCase
import com.ralteza.domain.playback.usecase.SetPlayerStateUseCase
import com.ralteza.domain.playback.usecase.SetPlayingUrlUseCase
import com.ralteza.domain.playback.usecase.SetScheduleUseCase
import com.ralteza.domain.playback.usecase.SetSelectedPlayerContentUseCase
import com.ralteza.domain.playback.usecase.SetSeriesCurrentEpisodeUseCase
import com.ralteza.domain.playback.usecase.SetSeriesEpisodesListUseCase
import com.ralteza.domain.playback.usecase.SetSliderProgressUseCase
import com.ralteza.domain.playback.usecase.StartChannelLiveUseCase
import com.ralteza.domain.playback.usecase.UpdateSliderTimeUseCase
import com.ralteza.domain.playlist.usecase.CheckErrorUseCase
import com.ralteza.domain.playlist.usecase.GetEpisodesUiStateUseCase
import com.ralteza.domain.playlist.usecase.GetLiveChannelUseCase
import com.ralteza.domain.user_preferences.usecase.GetUserTimeFormat24UseCase
import com.ralteza.domain.xtream.usecase.GetXtreamApiHostUseCase
import com.ralteza.domain.xtream.usecase.GetXtreamApiLoginUseCase
import com.ralteza.domain.xtream.usecase.GetXtreamApiPasswordUseCase
import com.ralteza.domain.xtream.usecase.GetXtreamLiveChannelUseCase
import com.ralteza.domain.xtream.usecase.GetXtreamMovieWatchProgressUseCase
import com.ralteza.domain.xtream.usecase.GetXtreamSeriesEpisodeWatchProgressUseCase
import com.ralteza.domain.xtream.usecase.SetXtreamMovieWatchProgressUseCase
import com.ralteza.domain.xtream.usecase.SetXtreamSeriesCurrentEpisodeUseCase
import com.ralteza.domain.xtream.usecase.SetXtreamSeriesCurrentSeasonUseCase
import com.ralteza.domain.xtream.usecase.SetXtreamSeriesEpisodeWatchProgressUseCase
import com.ralteza.framework.R
import com.ralteza.framework.extensions.nowSeconds
import com.ralteza.framework.tools.Logger
import com.ralteza.framework.tools.NetworkManager
import com.ralteza.framework.util.EpochTimeToLabelMapper
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * The constructor parameters declared without val are used only to build the exposed state streams
 * during construction. Fields marked internal stay reachable from other code in this module.
 */
@HiltViewModel
class PlayerViewModel @Inject constructor(
    private val pausePlayerUseCase: SetPlayerPausedUseCase,
    private val setPlayingUrlUseCase: SetPlayingUrlUseCase,
    internal val setPlayerStateUseCase: SetPlayerStateUseCase,
    internal val setSliderProgressUseCase: SetSliderProgressUseCase,
    internal val getSliderProgressUseCase: GetSliderProgressUseCase,
    private val getLiveStateUseCase: GetLiveStateUseCase,
    internal val setLiveStateUseCase: SetLiveStateUseCase,
    private val playNextChannelUseCase: PlayNextChannelUseCase,
    private val playPrevChannelUseCase: PlayPrevChannelUseCase,
    private val selectCurrentDayUseCase: SelectCurrentDayUseCase,
    private val getLiveChannelUseCase: GetLiveChannelUseCase,
    private val getXtreamLiveChannelUseCase: GetXtreamLiveChannelUseCase,
    internal val getUserTimeFormat24UseCase: GetUserTimeFormat24UseCase,
    private val setFullscreenModeUseCase: SetFullScreenModeUseCase,
    private val restartPlayingUrlUseCase: RestartPlayingUrlUseCase,
    private val setCurrentContentFavoriteUseCase: SetCurrentContentFavoriteUseCase,
    private val updateSliderTimeUseCase: UpdateSliderTimeUseCase,
    private val checkErrorUseCase: CheckErrorUseCase,
    private val dismissPlayerErrorUseCase: DismissPlayerErrorUseCase,
    private val setDeviceNotCompatibleStreamUseCase: SetDeviceNotCompatibleStreamUseCase,
    private val setPlayerErrorUseCase: SetPlayerErrorUseCase,
    private val setBottomPlayerStateVisibleUseCase: SetBottomPlayerStateVisibleUseCase,
    private val setLoadingStateUseCase: SetLoadingStateUseCase,
    private val addPinCodeUseCase: AddPinCodeUseCase,
    private val clearPinCodeUseCase: ClearPinCodeUseCase,
    private val erasePinCodeUseCase: ErasePinCodeUseCase,
    private val cancelRemovePinCodeUseCase: CancelRemovePinCodeUseCase,
    internal val playChannelStreamUseCase: PlayChannelStreamUseCase,
    private val resetPinInputUseCase: ResetPinInputUseCase,
    private val startChannelLiveUseCase: StartChannelLiveUseCase,
    private val updateEpgInfoUseCase: UpdateEpgInfoUseCase,
    internal val setPlayerPausedUseCase: SetPlayerPausedUseCase,
    private val setPlayerControllerVisibleUseCase: SetPlayerControllerVisibleUseCase,
    private val getCategoryPinCodeUseCase: GetCategoryPinCodeUseCase,
    internal val epochTimeToLabelMapper: EpochTimeToLabelMapper,
    private val getLogoServerUrlUseCase: GetLogoServerUrlUseCase,
    internal val playXtreamContentUseCase: PlayXtreamContentUseCase,
    private val getXtreamApiLoginUseCase: GetXtreamApiLoginUseCase,
    private val getXtreamApiPasswordUseCase: GetXtreamApiPasswordUseCase,
    private val getXtreamApiHostUseCase: GetXtreamApiHostUseCase,
    private val setSeriesEpisodesListUseCase: SetSeriesEpisodesListUseCase,
    private val playNextSeriesEpisodeUseCase: PlayNextSeriesEpisodeUseCase,
    private val playPrevSeriesEpisodeUseCase: PlayPrevSeriesEpisodeUseCase,
    private val setSeriesCurrentEpisodeUseCase: SetSeriesCurrentEpisodeUseCase,
    private val setSelectedPlayerContentUseCase: SetSelectedPlayerContentUseCase,
    private val getXtreamMovieWatchProgressUseCase: GetXtreamMovieWatchProgressUseCase,
    private val setXtreamMovieWatchProgressUseCase: SetXtreamMovieWatchProgressUseCase,
    private val setXtreamSeriesEpisodeWatchProgressUseCase: SetXtreamSeriesEpisodeWatchProgressUseCase,
    private val getXtreamSeriesEpisodeWatchProgressUseCase: GetXtreamSeriesEpisodeWatchProgressUseCase,
    private val getEpisodesUiStateUseCase: GetEpisodesUiStateUseCase,
    private val setXtreamSeriesCurrentSeasonUseCase: SetXtreamSeriesCurrentSeasonUseCase,
    private val setXtreamSeriesCurrentEpisodeUseCase: SetXtreamSeriesCurrentEpisodeUseCase,
    private val setScheduleUseCase: SetScheduleUseCase,
    private val castSendPairedCommandUseCase: CastSendPairedCommandUseCase,

    getPlayerUiStateUseCase: GetPlayerUiStateUseCase,
    getPinCodeStateUseCase: GetPinCodeStateUseCase,
    getPlayingUrlUseCase: GetPlayingUrlUseCase,
    getPlayingPausedUseCase: GetPlayerPausedUseCase,
    getScheduleUseCase: GetScheduleUseCase,
) : ViewModel() {

    private companion object {
        const val HIDE_CONTROLLER_TIMEOUT_SEC = 5L
        const val SHOW_ERROR_MINIMAL_INTERVAL = 3000L
        const val NETWORK_ERROR_SHOW_DELAY = 90000L
        const val SOURCE_ERROR_MAX_COUNTER = 1
        // Vertical drag distance after which the player switches to fullscreen
        const val FULLSCREEN_DISTANCE_Y = 50
    }

    // Both sibling view models stay null until their setters are called, and every call through
    // them uses a safe call, so until then those calls do nothing.
    private var homeScreenViewModel : HomeScreenViewModel? = null
    private var castDevicesViewModel: CastDevicesViewModel? = null

    // Each launch that is stored in one of these fields first cancels the job held there, which
    // keeps at most one job of each kind alive. The internal ones can also be cancelled from
    // elsewhere in the module.
    internal var updateStreamJob : Job? = null
    internal var updateTimerJob : Job ?= null
    private var hideControllerJob : Job ?= null
    private var unlockControllerJob : Job ?= null
    private var liveChannelJob : Job ?= null
    private var castSearchJob: Job? = null
    // Set by setHomeScreenPlayerView; while it is null, every player command here (start, play,
    // pause, casting) is skipped.
    internal var currentPlayer: PlayerView? = null
    private var pagerStateChangeJob: Job? = null
    private var alertDisplayJob: Job? = null
    private var sliderChangeFinishedJob : Job ?= null
    private var sliderChangedJob : Job ?= null
    // Both flags are raised together when a drag starts and are consumed by
    // onStopDragProgressKnob. That way the slider-time update and the delayed stream reload happen
    // at most once per drag.
    private var waitForTime1 = false
    private var waitForTime2 = false
    private var pinInputJob : Job ?= null

    // sliderDirty is set only in updateSliderProgress on API 26 and above. sliderInteracting
    // mirrors the knob's drag state and is checked by the delayed stream reload so that it does
    // not run during a new drag.
    internal var sliderDirty = false
    internal var sliderInteracting = false
    // Slider value captured when a drag starts.
    private var beginDraggingProgress = 0f

    private lateinit var channelLiveData: Flow<Channel>
    // The content last started from the home screen, or rebuilt by updateChannelInfo. stopPlayer
    // saves watch progress against it, getWatchProgress reads it, and onResumeHomeScreenActivity
    // uses it to refresh the EPG.
    private var contentInfo: ContentInfoUi? = null
    private var stopScrollPager = false

    // Set in seconds from nowSeconds whenever the user dismisses an error.
    private var lastErrorDismissTime = 0L

    // Starts at 1 in init and is set back to 1 by resetErrorCounter after every channel, episode,
    // schedule or slider change.
    private var sourceErrorCounter = 0


    // These streams are obtained once. Most writers follow the pattern snapshot with first(),
    // copy, then set, so a field that another coroutine changes between the read and the write is
    // overwritten with the snapshot's value. Keep the read and the write close together.
    val uiState: Flow<PlayerUiState> = getPlayerUiStateUseCase()
    val pinState: Flow<PinCodeState> = getPinCodeStateUseCase()
    val episodesState: Flow<EpisodesUiState> = getEpisodesUiStateUseCase()
    // The LiveData values are read synchronously through .value in several places, and that value
    // is null until the use case publishes one.
    val playingUrl: LiveData<PlayingUrlState?> = getPlayingUrlUseCase()
    val playingPaused: LiveData<Boolean> = getPlayingPausedUseCase()
    val sliderProgressUiState: LiveData<Float> = getSliderProgressUseCase()
    val scheduleUiState: Flow<ScheduleUiState> = getScheduleUseCase()

    // Mirrors the mode passed to setFullscreen so that showFullscreenSystemUi can check it
    // synchronously.
    var fullscreenModeState = MutableStateFlow(value = false)

    // At construction currentPlayer is still null, so this collectCastRoutes call returns at once.
    // Routes are really collected after setHomeScreenPlayerView supplies a player.
    init {
        sourceErrorCounter = 1
        channelLiveData = MutableStateFlow(Channel())
        stopScrollPager = true
        collectPlayerPause()
        collectCastRoutes()
        // Apply the user's 12/24-hour preference to the time label mapper once at start-up.
        viewModelScope.launch {
            // Only the first emitted preference is applied; later changes to the setting are not
            // collected here.
            epochTimeToLabelMapper.collectUserSettings(getUserTimeFormat24UseCase().first())
        }
    }




    // A getter, so every access calls the use case again rather than reusing one stored flow.
    val liveUiState: Flow<Boolean>
        get() = getLiveStateUseCase.invoke()

    // Each call starts a new collection of the player's route list. The launched job is not
    // stored, so nothing here cancels an earlier collector.
    fun setHomeScreenPlayerView(playerView: PlayerView) {
        currentPlayer = playerView
        collectCastRoutes()
    }

    fun onPlayerYOffsetChanged(playerOffsetY: Float) {
        // Example: an offset of 60 exceeds 50 and switches to fullscreen, while 50 itself does
        // not. The check runs on every offset change, so a continuing drag can trigger it more
        // than once.
        if (playerOffsetY > FULLSCREEN_DISTANCE_Y) {
            onPlayerFullScreenClick()
        }
    }

    // The previous job is cancelled so that fast swipes only apply the latest page. A schedule
    // with no days ignores the page change.
    fun onPagerStateChanged(page: Int) {
        pagerStateChangeJob?.cancel()
        pagerStateChangeJob = viewModelScope.launch {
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

    // The pending auto-hide is cancelled before hiding by hand, so the timer cannot fire
    // afterwards. The system UI is hidden only in fullscreen mode, because showFullscreenSystemUi
    // checks that.
    fun onControllerBackgroundClick() {
        hideControllerJob?.cancel()

        viewModelScope.launch {
            setPlayerControllerVisibleUseCase.invoke(false)

            showFullscreenSystemUi(false)
        }
    }

    // The home screen is told to minimise straight away, while the auto-hide timer restart happens
    // later in the launched coroutine.
    fun onPlayerMinimizeClick() {
        viewModelScope.launch {
            restartHideControllerJob()
        }
        homeScreenViewModel?.onPlayerMinimize()
    }

    // The auto-hide timer restarts only while playing, so a paused player keeps its controls on
    // screen. The home screen switches to fullscreen without waiting for that check.
    fun onPlayerFullScreenClick() {
        viewModelScope.launch {
            if (!uiState.first().isPaused) {
                restartHideControllerJob()
            }
        }
        homeScreenViewModel?.onPlayerFullScreen()
    }

    // Both the shared use case and the local flow are updated, because showFullscreenSystemUi
    // reads the local one.
    fun setFullscreen(isFullscreen: Boolean) {
        setFullscreenModeUseCase.invoke(isFullscreen)
        fullscreenModeState.value = isFullscreen
    }

    fun onPlayerPlayClick() {
        setPlaying()
    }

    fun onPlayerPauseClick() {

        setPaused()
    }

    // The job is returned so that the caller can join or cancel the controller display.
    fun onPlayerClick(): Job {
        return viewModelScope.launch {
            showPlayerController()
        }
    }

    fun setCastDevicesViewModel(castDevicesViewModel: CastDevicesViewModel) {
        this.castDevicesViewModel = castDevicesViewModel
    }

    // With a paired TV or a Chromecast already chosen, the cast-type popup opens; otherwise the
    // Chromecast selector flag is set. The cast devices view model is asked to show its selector
    // in both cases, and the press is logged together with whether a device was selected.
    fun openCastTypePopupSelector() = viewModelScope.launch {
        val state = uiState.first()
        val isCastDeviceSelected =
            state.castSelectedTV != null ||
                    state.castSelectedChromecast != null
        if (isCastDeviceSelected) {
            setPlayerStateUseCase.invoke(
                state.copy(
                    showCastTypePopup = true
                )
            )
        } else {
            setPlayerStateUseCase.invoke(
                state.copy(
                    showChromecastSelector = true
                )
            )
        }
        castDevicesViewModel?.showCastSelector()
        CrashlyticsLogger.logCastPressed(isCastDeviceSelected)
    }



    // A Chromecast takes priority over a paired TV for both the name and the id. Example: with no
    // Chromecast and a TV whose tvId is "abc", the id becomes "TVID: abc". Only CAST_STARTED and
    // CAST_DISCONNECTED are logged; every other event is ignored.
    fun logCastEvent(event: LogEvents) = viewModelScope.launch {
        val state = uiState.first()
        val deviceName = if (state.castSelectedChromecast != null) {
            state.castSelectedChromecast?.name ?: "Chromecast"
        } else {
            state.castSelectedTV?.name ?: "TV Device"
        }
        val deviceId = if (state.castSelectedChromecast != null) {
            "chromecast"
        } else {
            "TVID: " + (state.castSelectedTV?.tvId ?: null)
        }

        when (event) {
            LogEvents.CAST_STARTED -> CrashlyticsLogger.logCastStarted(deviceName, deviceId.toString())
            LogEvents.CAST_DISCONNECTED -> CrashlyticsLogger.logCastDisconnected(deviceName, deviceId.toString())
            else -> {}
        }
    }

    // Clears the popup flag and tells the cast devices view model to dismiss its selector.
    fun closeCastTypePopupSelector() = viewModelScope.launch {
        val state = uiState.first()
        setPlayerStateUseCase(state.copy(showCastTypePopup = false))
        castDevicesViewModel?.dismissCastSelector()
    }

    fun openCastStopDialog() = viewModelScope.launch {
        val state = uiState.first()
        setPlayerStateUseCase(state.copy(showCastStopPopup = true))
    }

    fun closeCastStopDialog() = viewModelScope.launch {
        val state = uiState.first()
        setPlayerStateUseCase(state.copy(showCastStopPopup = false))
    }

    // Each call below launches its own coroutine and none is awaited, so the four steps only start
    // in this order. onDone is passed to the device deselection, which runs it after the stop
    // command when a TV is paired, and at once otherwise.
    fun stopCasting(onDone: (() -> Unit)? = null) = viewModelScope.launch {
        logCastEvent(LogEvents.CAST_DISCONNECTED)
        onCastRouteSelect(null, true)
        onCastDeviceSelect(null, true) { onDone?.invoke() }
        closeCastStopDialog()
    }

    // The comparison with false means that only an explicit false result shows the network dialog.
    // Dismissing that dialog calls this method again, so the Wi-Fi check repeats.
    fun openChromecastCastSelector(context: Context) {
        closeCastTypePopupSelector()
        if (NetworkManager(context).isWifiConnected() == false)
            toggleCastNetworkErrorDialog(true, context)
        else
            runCastSelectorJob()
    }

    // Shows the Chromecast selector; if no route was found after 90 s, reports that none was found.
    private fun runCastSelectorJob() {
        // Cancelling the previous search keeps only one 90-second wait alive, so an old search
        // cannot show the not-found dialog later.
        castSearchJob?.cancel()
        castSearchJob = viewModelScope.launch {
            val startTime = System.currentTimeMillis()
            castDevicesViewModel?.showChromecastSelector()
            delay(90000)
            if ((System.currentTimeMillis() - startTime) >= 90000) {
                // State is read after the wait because routes may have arrived during the 90 s.
                val state = uiState.first()
                if (state.castRoutesList.isEmpty()) {
                    castDevicesViewModel?.hideChromecastSelector()
                    toggleCastNotFoundErrorDialog(true)
                    return@launch
                }
            }
            // Reached when routes appeared during the wait; the selector is shown again.
            castDevicesViewModel?.showChromecastSelector()
        }
    }



    // All three selector-related flags are cleared in a single copy. Cancelling the search stops a
    // pending 90-second check from opening the not-found dialog after the selector was closed.
    fun closeChromecastSelector() = viewModelScope.launch {
        setPlayerStateUseCase(
            uiState.first().copy(
                showChromecastSelector = false,
                showCastNetworkErrorDialog = false,
                showCastNotFoundErrorDialog = false
            )
        )
        castDevicesViewModel?.hideChromecastSelector()
        castSearchJob?.cancel()
    }

    // Thin launcher around castRouteSelect; a null route is used by stopCasting to clear the
    // route.
    fun onCastRouteSelect(route: MediaRouter.RouteInfo?, isFromPlayer:Boolean) = viewModelScope.launch {
        castRouteSelect(route, isFromPlayer)
    }

    // Only a paired TV is handled here; a selected Chromecast is left unchanged.
    fun unselectCastDevice() = viewModelScope.launch {
        val state = uiState.first()
        if (state.castSelectedTV != null) {
            sendPairedTVCastCommandStop()
        }
    }

    fun onCastAwait(await:Boolean) = viewModelScope.launch {
        setPlayerStateUseCase(
            uiState.first().copy(
                awaitCastConnect =  await
            )
        )
    }

    // A null device, or the TV that is already selected, acts as a toggle off: a stop command is
    // sent when a TV is paired (onDone runs after it), onDone runs directly otherwise, and the
    // player stops casting. Any other device becomes the selected TV, and the player casts to it
    // only when the request came from the player.
    fun onCastDeviceSelect(
        device: PairedTvDevice?,
        isFromPlayer: Boolean,
        onDone: (() -> Unit)? = null
        ) = viewModelScope.launch {
        val state = uiState.first()
        if (device == null || state.castSelectedTV == device) {
            if (state.castSelectedTV != null) {
                sendPairedTVCastCommandStop(onDone)
            }else {
                onDone?.invoke()
            }
            // sendPairedTVCastCommandStop launches its own coroutine, so the player stops casting
            // without waiting for the TV's stop command to finish.
            currentPlayer?.stopCasting()
        } else {
            setPlayerStateUseCase(
                state.copy(
                    castSelectedTV = device
                )
            )
            if(isFromPlayer){
                currentPlayer?.castToDevice(device)
            }
        }
    }

    // Showing or hiding the codec dialog always closes the Chromecast selector, both in state and
    // in the cast devices view model.
    fun toggleCastCodecErrorDialog(show: Boolean) = viewModelScope.launch {
        setPlayerStateUseCase(
            uiState.first().copy(
                showChromecastSelector = false,
                showCastCodecErrorDialog = show
            )
        )
        castDevicesViewModel?.hideChromecastSelector()
    }

    // Hiding the dialog reopens the Chromecast selector, which checks Wi-Fi again and may show
    // this dialog once more.
    fun toggleCastNetworkErrorDialog(
        show: Boolean,
        context: Context
    ) = viewModelScope.launch {
        setPlayerStateUseCase(uiState.first().copy(showCastNetworkErrorDialog = show))
        if(!show) openChromecastCastSelector(context)

    }

    // Hiding the not-found dialog starts a fresh 90-second search.
    fun toggleCastNotFoundErrorDialog(
        show: Boolean
    ) = viewModelScope.launch {
        setPlayerStateUseCase(uiState.first().copy(showCastNotFoundErrorDialog = show))
        if(!show) runCastSelectorJob()
    }



    // The cast flags are read before visibility changes, so hiding the player stops a cast that
    // was active at that moment.
    fun setBottomPlayerVisible(isVisible: Boolean) = viewModelScope.launch {
        val shouldStopSendingKeyEventsToTV =
            uiState.first().castSelectedTV != null || uiState.first().castSelectedChromecast != null
        setBottomPlayerStateVisibleUseCase(isVisible)
        // Hiding the bottom player ends an active cast session
        if (!isVisible && shouldStopSendingKeyEventsToTV) {
            currentPlayer?.stopCasting()
            logCastEvent(LogEvents.CAST_DISCONNECTED)
        }
    }

    // Suspends, so the caller's coroutine waits for the previous EPG job to finish before
    // switching content.
    suspend fun startChannelFromHomeScreen(content: ContentInfoUi) {
        stopPlayer()
        // The resume of the previous channel (stopped above) ends before this channel is selected, as
        // the movie and episode starts select theirs, so it cannot select the previous channel again.
        liveChannelJob?.join()
        // Progress for the old content was already saved by stopPlayer above, because contentInfo
        // is only replaced further down.
        setSelectedPlayerContentUseCase(content)
        stopScrollPager = true
        dismissPlayerErrorUseCase()

        contentInfo = content
        // startPlayer launches its own coroutine and reads playingUrl.value when that coroutine
        // runs, not at this call. unlockControllerJob then holds the stream start, and it is the
        // job that onContentLockButtonClick cancels.
        startPlayer()
        updateEpgInfoAsync(content)
        unlockControllerJob?.cancel()
        unlockControllerJob = viewModelScope.launch {
            playChannelStreamUseCase(content)
        }
    }

    // When no URL can be built (no movie data or a missing credential), the content passed in is
    // played unchanged.
    fun startMovieFromHomeScreen(contentInfoUi: ContentInfoUi, movieData: MovieDataXtream?) = viewModelScope.launch {
        val playingMovieUrl = buildMoviePlayingUrl(movieData)

        // An empty name falls back to the movie's own name
        val content = playingMovieUrl?.let { url ->
            contentInfoUi.copy(
                name = contentInfoUi.name.takeIf { it.isNotEmpty() } ?: movieData?.name.toString(),
                playingUrl = url
            )
        } ?: contentInfoUi

        setSelectedPlayerContentUseCase(content)

        Logger.d("Set playing url: ${content.playingUrl}", "XtreamAPI")

        // stopPlayer runs after the new content is selected, yet before contentInfo is replaced.
        // Its progress save captures the old contentInfo synchronously, so the position is stored
        // for the previous title. The loading flag that stopPlayer clears is set again on the next
        // line.
        stopPlayer()
        setLoadingStateUseCase(true)
        stopScrollPager = true
        dismissPlayerErrorUseCase()

        contentInfo = content
        startPlayer()

        unlockControllerJob?.cancel()
        unlockControllerJob = viewModelScope.launch {
            playChannelStreamUseCase(content)
        }
    }










    // Cancels the EPG and alert jobs, clears loading, starts an asynchronous save of watch
    // progress for the current contentInfo, and pauses through the use case. The save snapshots
    // contentInfo before the caller replaces it.
    fun stopPlayer() {
        liveChannelJob?.cancel()
        alertDisplayJob?.cancel()

        setLoadingStateUseCase(false)

        saveWatchProgress()
        pausePlayerUseCase(true)
    }

    // Each slider move restarts the auto-hide timer and stores the value with live set to false.
    fun onSliderChanged(value: Float) {
        viewModelScope.launch {
            restartHideControllerJob()
            updateSliderProgress(value, false)
        }
    }

    // Repeated calls with the same value return early. The job that waits for the interaction to
    // finish is restarted on every real change, so only the latest change is followed.
    fun onSliderInteracting(interacting: Boolean) {
        if (interacting == sliderInteracting) return  // ignore if nothing changed

        if (interacting) {
            // Started dragging
            waitForTime1 = true
            waitForTime2 = true
        }
        sliderInteracting = interacting

        if (interacting) {
            onStartDragProgressKnob()

        } else {
            onStopDragProgressKnob()
        }

        sliderChangeFinishedJob?.cancel()
        sliderChangeFinishedJob = viewModelScope.launch {
            awaitSliderInteractionFinished(isInteracting = interacting)
        }
    }

    // Builds the episode URL and stores the episode id as seriesEpisodeNum. The episode list,
    // current episode and the season and episode numbers are stored under the series id of
    // contentInfoUi before playback starts.
    fun startSeriesEpisodeFromHomeScreen(
        contentInfoUi: ContentInfoUi, seriesData: SeriesEpisodeXtream,
        episodes: List<SeriesEpisodeXtream>?,
        seasonNum: String,
        episodeNum: Int,
    ) = viewModelScope.launch {
        var selectedContent: ContentInfoUi? = contentInfoUi

        val playLink = buildEpisodePlayingUrl(seriesData)
        if (playLink != null) {
            selectedContent = contentInfoUi.copy(name = seriesData.title, playingUrl = playLink, seriesEpisodeNum = seriesData.id)
        }
        val cInfo = selectedContent ?: contentInfoUi
        setSelectedPlayerContentUseCase.invoke(cInfo)
        setSeriesEpisodesListUseCase.invoke(episodes)
        setSeriesCurrentEpisodeUseCase(seriesData)
        setXtreamSeriesCurrentEpisodeUseCase(contentInfoUi.id, episodeNum.toString())
        setXtreamSeriesCurrentSeasonUseCase(contentInfoUi.id, seasonNum)
        Logger.d("Set playing url: ${cInfo.playingUrl}", "XtreamAPI")
        Logger.d("Set current episode: $episodeNum", "XtreamAPI")
        Logger.d("Set current season: $seasonNum", "XtreamAPI")

        // indexOf relies on equality of the episode objects. Example with five episodes: index 4
        // gives next false and previous true; index 0 gives next true and previous false; -1 or a
        // null list turns both buttons off.
        val currentItemIndex = episodes?.indexOf(seriesData)
        // enable next button
        val isNextButtonEnable =
            currentItemIndex != null && currentItemIndex != -1 && currentItemIndex < episodes!!.size - 1
        val isPreviousButtonEnable =
            currentItemIndex != null && currentItemIndex != -1 && currentItemIndex != 0
        stopPlayer()
        setLoadingStateUseCase.invoke(true)
        stopScrollPager = true
        dismissPlayerErrorUseCase.invoke()

        // contentInfo is assigned only after stopPlayer, so the previous title's progress is saved
        // under its own id.
        this@PlayerViewModel.contentInfo = cInfo
        startPlayer(isNextButtonEnable, isPreviousButtonEnable)
        this@PlayerViewModel.unlockControllerJob?.cancel()
        this@PlayerViewModel.unlockControllerJob = viewModelScope.launch {
            playChannelStreamUseCase(cInfo)
        }
    }


    // The timer stops on any error. A BehindLiveWindowException reloads the same URL at
    // resumeTime; both branches end up passing resumeTime's value, 0 included. Any other
    // ExoPlaybackException shows a toast, sets isException and pauses, so a later play restarts
    // the URL. Other exceptions cause nothing beyond stopping the timer.
    fun onPlayerError(playbackException: PlaybackException, context: Context) {
        updateTimerJob?.cancel()

        viewModelScope.launch {
            val state = uiState.first()
            val cause = playbackException.cause
            if (cause is BehindLiveWindowException) {
                if (state.resumeTime == 0L)
                    setPlayingUrlUseCase.invoke(
                        state.selectedContent.playingUrl, 0L,
                        historyType = state.selectedContent.channel.historyType
                    )
                else
                    setPlayingUrlUseCase.invoke(
                        state.selectedContent.playingUrl, state.resumeTime,
                        historyType = state.selectedContent.channel.historyType
                    )

            } else if (playbackException is ExoPlaybackException) {
                Toast.makeText(
                    context, context.getString(R.string.player__error__toast), Toast.LENGTH_LONG
                ).show()
                setPlayerStateUseCase.invoke(
                    state.copy(isException = true)
                )
                onPlayerPauseClick()
            }
        }
    }






    // Sets the EPG times and scheduleItem from the chosen item, then reloads the current URL
    // starting at the item's begin time. An empty string is used when no URL is known. The error
    // counter is reset and the timer restarts.
    fun onEpisodeSelected(scheduleItem: ScheduleItemUi) {
        viewModelScope.launch {
            updateTimerJob?.cancel()
            updateEpgInfo(scheduleItem)
            val timeNowSec = nowSeconds()
            val state = uiState.first()
            setPlayerStateUseCase(
                state.copy(
                    scheduleItem = scheduleItem,
                )
            )
            setLiveStateUseCase(timeNowSec == 0L)
            setPlayingUrlUseCase(
                url = playingUrl.value?.playingUrl ?: "",
                urlTime = scheduleItem.beginTimeSec,
                historyType = state.selectedContent.channel.historyType
            )
            resetErrorCounter()
            startTimerJob()
        }
    }

    // Pending alerts and the timer are cancelled before the coroutine starts, so nothing fires
    // during the switch. Movies and series move to the next episode, while other types move to the
    // next channel and rebuild the channel info.
    fun onPlayerNextClick() {
        alertDisplayJob?.cancel()
        updateTimerJob?.cancel()

        viewModelScope.launch {
            stopPlayer()
            restartHideControllerJob()

            when (uiState.first().selectedContent.contentType) {
                SearchContentType.MOVIES,
                SearchContentType.SERIES -> {
                    playNextSeriesEpisodeUseCase.invoke(uiState.first().selectedContent)
                    val episodesUiState = getEpisodesUiStateUseCase.invoke().first()
                    // showNextButton is true when an episode follows the current one, and
                    // showPrevButton when the current one is not first. Example with three
                    // episodes at index 1: both are true; -1 turns both off.
                    val episodeNumber = episodesUiState.episodes.indexOf(episodesUiState.currentEpisode)
                    val isPreExitBtnVisible = episodeNumber != -1 && episodeNumber < episodesUiState.episodes.size - 1
                    val isNextExitBtnVisible =  episodeNumber != -1 && episodeNumber != 0
                    setPlayerStateUseCase.invoke(
                        uiState.first().copy(
                            showNextButton = isPreExitBtnVisible,
                            showPrevButton = isNextExitBtnVisible,
                        )
                    )
                }
                else -> {
                    playNextChannelUseCase.invoke(uiState.first().selectedContent)
                    updateChannelInfo()
                }
            }

            resetErrorCounter()
            startTimerJob()
        }
    }

    // Mirrors onPlayerNextClick in the opposite direction, and computes the button flags with the
    // same rules.
    fun onPlayerPreviousClick() {
        updateTimerJob?.cancel()
        alertDisplayJob?.cancel()
        viewModelScope.launch {
            stopPlayer()
            restartHideControllerJob()
            when (uiState.first().selectedContent.contentType) {
                SearchContentType.MOVIES, SearchContentType.SERIES -> {
                    playPrevSeriesEpisodeUseCase(uiState.first().selectedContent)
                    getEpisodesUiStateUseCase().first().let { episodeUiState ->
                        val episodes = episodeUiState.episodes
                        val currentIndex = episodes.indexOf(episodeUiState.currentEpisode)
                        setPlayerStateUseCase(
                            uiState.first().copy(
                                showNextButton = (currentIndex != -1) and (currentIndex < episodes.size - 1),
                                showPrevButton = (currentIndex != -1) and (currentIndex != 0),
                            )
                        )
                    }
                }

                else -> {
                    playPrevChannelUseCase(uiState.first().selectedContent)
                    updateChannelInfo()
                }
            }
            resetErrorCounter()
            startTimerJob()
        }
    }

    // The dismissal time is recorded, then the selected content is restarted on the player at the
    // current playingTime, unpaused, with the selected cast targets and the name and EPG name as
    // metadata.
    fun onDismissError() {
        viewModelScope.launch {
            lastErrorDismissTime = nowSeconds()
            dismissPlayerErrorUseCase()
            uiState.first().let { state ->
                currentPlayer?.apply {
                    startPlayUrl(
                        state.selectedContent.playingUrl, state.playingTime,
                        state.selectedContent.channel.historyType, false,
                        state.castSelectedChromecast,
                        state.castSelectedTV,
                        state.selectedContent.name to state.selectedContent.epgName
                    )
                }
            }
        }
    }


    // The paused snapshot is taken first. When the live UI is off, the URL is set again at the
    // current playingTime so that playback resumes there. The EPG is refreshed for the last
    // content, playback resumes if it was not paused, and the timer restarts when the LiveData
    // says not paused.
    fun onResumeHomeScreenActivity(resetEpgPosition: Boolean = false) {
        viewModelScope.launch {
            val isPaused = uiState.first().isPaused
            //re-apply the playing url when the live ui is not shown
            val isLiveUi = liveUiState.first()
            if(!isLiveUi){
                val playingUrl = playingUrl.value
                if (playingUrl != null) {
                    setPlayingUrlUseCase(
                        playingUrl.playingUrl,
                        uiState.first().playingTime,
                        playingUrl.historyType,
                        false
                    )
                }
            }

            contentInfo?.also {
                updateEpgInfoAsync(it, resetEpgPosition)
            }

            if(!isPaused) {
                currentPlayer?.play()
            }

            if(playingPaused.value == false){
                //restart timer job
                startTimerJob()
            }
        }
    }

    // Pausing the player and stopping the timers here keeps them from running while the screen is
    // in the background.
    fun onHomeScreenPaused() {
        //pause player and cancel timer jobs
        currentPlayer?.pause()
        updateTimerJob?.cancel()
        alertDisplayJob?.cancel()
    }


    // Starting playback restarts the timer from scratch; stopping cancels both the timer and the
    // alert job.
    fun onIsPlayingChanged(isPlaying: Boolean) {
        if (isPlaying) {
            //player resumed: cancel any current timer job and start timer job
            updateTimerJob?.cancel()
            viewModelScope.launch {
                startTimerJob()
            }
        } else {
            updateTimerJob?.cancel()
            alertDisplayJob?.cancel()
        }
    }



    fun onBufferingChanged(isBuffering: Boolean) = viewModelScope.launch {
        setPlayerStateUseCase(uiState.first().copy(isBuffering = isBuffering))
    }

    // Returns quietly when no paired TV or tvId exists. Position and duration are sent only for
    // VOD. After a successful play command, the TV is also paused if the local player is paused. A
    // failed play reports whether the error message was exactly "404", then deselects the TV.
    // Failures of other command types are ignored.
    fun sendPairedTVCastCommand(
        url: String? = null,
        type: String,
        title: String? = null,
        subtitle: String? = null,
        position: Long? = null,
        duration: Long? = null,
        onSuccess: (() -> Unit)? = null,
        onError: ((is404: Boolean) -> Unit)? = null
    ) = viewModelScope.launch {
        val castSelectedTV = uiState.first().castSelectedTV ?: return@launch
        val clientTV = castSelectedTV.tvId ?: return@launch
        val isVodVideo = uiState.first().isVodVideo
        val result = castSendPairedCommandUseCase(
            clientTV,
            type,
            isMovie = isVodVideo,
            url = url,
            title = title,
            subtitle = subtitle,
            // Position and duration only make sense for VOD content
            position = if (isVodVideo) position else null,
            duration = if (isVodVideo) duration else null
        )
        if (result.isSuccess) {
            onSuccess?.invoke()
            if (type == "play") {
                if (uiState.first().isPaused) {
                    sendPairedTVCastCommandPause()
                }
            }
        } else if (type == "play") {
            onError?.invoke(result.exceptionOrNull()?.message.equals("404"))
            onCastDeviceSelect(null, true)
        }
    }

    // The stop command's result is not checked. onDone runs and the selected TV is cleared
    // whatever the outcome.
    fun sendPairedTVCastCommandStop(onDone: (() -> Unit)? = null) = viewModelScope.launch {
        val castSelectedTV = uiState.first().castSelectedTV ?: return@launch
        val clientTVId = castSelectedTV.tvId ?: return@launch
        castSendPairedCommandUseCase(
            clientTVId,
            type = "stop",
            isMovie = uiState.first().isVodVideo
        )
        onDone?.invoke()
        setPlayerStateUseCase(
            uiState.first().copy(
                castSelectedTV = null
            )
        )
    }

    // Sends castPlay to the paired TV; with no TV or tvId it returns without calling onDone.
    fun sendPairedTVCastCommandPlay(onDone: (() -> Unit)? = null) = viewModelScope.launch {
        val castSelectedTV = uiState.first().castSelectedTV ?: return@launch
        val clientTVId = castSelectedTV.tvId ?: return@launch
        castSendPairedCommandUseCase(
            clientTVId,
            type = "castPlay"
        )
        onDone?.invoke()
    }



    // With no paired TV or tvId, the command is skipped and onDone is not called.
    fun sendPairedTVCastCommandPause(onDone: (() -> Unit)? = null) = viewModelScope.launch {
        uiState.first().castSelectedTV?.tvId?.let {
            castSendPairedCommandUseCase(it, "castPause")
            onDone?.invoke()
        }
    }

    // The Chromecast stays selected only when the codec is supported, and unsupportedCodec is
    // stored only when no paired TV is selected. The codec dialog appears only for an unsupported
    // codec, no paired TV and an active cast. stop() runs in every case except a paired TV,
    // including the supported case.
    fun onCastCodecSupported(isSupported: Boolean, unsupportedCodec: String?, isCasting: Boolean, stop: () -> Unit) =
        viewModelScope.launch {
            val state = uiState.first()
            val isPairedTv = state.castSelectedTV != null

            setPlayerStateUseCase(
                state.copy(
                    castSelectedChromecast = state.castSelectedChromecast.takeIf { isSupported },
                    unsupportedCodec = unsupportedCodec.takeIf { !isPairedTv },
                )
            )
            if (!isSupported && !isPairedTv && isCasting) {
                logCastEvent(LogEvents.CAST_DISCONNECTED)
                toggleCastCodecErrorDialog(true)
            }

            if (isPairedTv)
                return@launch

            stop()
        }

    fun tryVODVideoInit(duration: Long) = viewModelScope.launch {
        tryVodVideoInit(duration)
    }

    // Runs on the main dispatcher.
    fun onContentFavoriteButtonClick(
        content: ContentInfoUi,
        favorite: Boolean
    ) {
        viewModelScope.launch(Dispatchers.Main) {
            setCurrentContentFavoriteUseCase.invoke(content, favorite)
        }
    }

    // Returns whether an error was present and dismissed, so the caller can tell if the event was
    // used.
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

    // With the PIN input showing: a category without a PIN resets the input and clears the PIN;
    // otherwise a pending removal is cancelled. With it hidden: the stream start in
    // unlockControllerJob is cancelled, then an existing PIN has its pending removal cancelled or
    // is erased, and a missing PIN is added.
    fun onContentLockButtonClick(content: ContentInfoUi) {
        pinInputJob?.cancel()
        pinInputJob = viewModelScope.launch {
            val state = pinState.first()
            if (state.showInputPin) {
                if (getCategoryPinCodeUseCase.invoke(content).isEmpty()) {
                    resetPinInputUseCase.invoke()
                    clearPinCodeUseCase.invoke(content)
                } else {
                    if (pinState.first().resetInProgress)
                        cancelRemovePinCodeUseCase.invoke()
                }
            } else {
                unlockControllerJob?.cancel()
                if (getCategoryPinCodeUseCase.invoke(content).isNotEmpty()) {
                    if (pinState.first().resetInProgress)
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





    // Sets the counter back to 1, the same value init gives it.
    fun resetErrorCounter() {
        sourceErrorCounter = 1
    }

    // Clears the URL to an empty string at time 0 but keeps its history type; nothing happens when
    // no URL is set.
    fun resetPlaybackUrl() = viewModelScope.launch {
        playingUrl.value?.let {
            setPlayingUrlUseCase("", 0, it.historyType)
        }
    }

    // When the PIN prompt is open for content that has a PIN, closing also hides the bottom player
    // and stops playback. In every case the errors, the PIN input and the alert job are reset.
    fun onClosePortraitPlayer() {
        pinInputJob?.cancel()
        viewModelScope.launch {
            // Only the first flag of the player state is cleared; everything else is kept.
            setPlayerStateUseCase(uiState.first().copy(false))
            val currentPin = getCategoryPinCodeUseCase(uiState.first().selectedContent)
            if (pinState.first().showInputPin && currentPin.isNotEmpty()) {
                setBottomPlayerVisible(false)
                stopPlayer()
            }

            resetErrorCounter()
            resetPinInputUseCase()
            alertDisplayJob?.cancel()
        }
    }

    // Plays the current URL from time 0, unpaused, with the selected cast targets. The button
    // flags are applied and the bottom player hidden only when contentInfo is set. Playback starts
    // if the earlier snapshot was not paused, and the timer starts if the LiveData says not
    // paused. With no URL yet, the player is not started.
    private fun startPlayer(showNextButton: Boolean = false, showPreviousButton: Boolean = false) = viewModelScope.launch {
        val isPaused = uiState.first().isPaused
        playingUrl.value?.let { mediaInfo ->
            currentPlayer?.startPlayUrl(
                url = mediaInfo.playingUrl,
                startTime = 0,
                historyType = mediaInfo.historyType,
                paused = false,
                selectedChromecastRoute = uiState.first().castSelectedChromecast,
                selectedTvDevice = uiState.first().castSelectedTV,
                metadata = Pair(uiState.first().selectedContent.name, uiState.first().selectedContent.epgName)
            )
        }
        contentInfo?.let {
            updateEpgInfoAsync(it)
            val newState = uiState.first().copy(
                bottomPlayerVisible = false,
                showNextButton = showNextButton,
                showPrevButton = showPreviousButton,
            )
            setPlayerStateUseCase(newState)
        }

        if (!isPaused) {
            currentPlayer?.play()
        }
        if (playingPaused.value == false) {
            startTimerJob()
        }
    }

    // Writes only when the page differs from the selected day, which avoids redundant schedule
    // emissions.
    private suspend fun setCurrentPage(page: Int) {
        val scheduleUiState = scheduleUiState.first()
        if (scheduleUiState.selectedDay != page) {
            setScheduleUseCase(scheduleUiState.copy(selectedDay = page))
        }
    }


    // Returns 0 when no content is selected or no progress is stored
    suspend fun getWatchProgress(): Float {
        // Movies return the stored value directly; a missing series value falls back to 0; other
        // content types always give 0.
        val ci = contentInfo ?: return 0f
        return when(ci.contentType) {
            SearchContentType.MOVIES -> getXtreamMovieWatchProgressUseCase(ci.id)
            SearchContentType.SERIES -> getXtreamSeriesEpisodeWatchProgressUseCase(ci.id, ci.seriesEpisodeNum) ?: 0f
            else -> 0f
        }
    }


    // Progress is playingTime divided by endTimeSec. Example: 1800 of 3600 gives 0.5. When
    // endTimeSec is 0 or less, nothing is saved. Only movies and series are stored. The job is
    // returned so a caller can wait for the save.
    private fun saveWatchProgress(): Job {
        // The content stopped now: the caller may set the next one before this save runs.
        val content = contentInfo
        return viewModelScope.launch {
            val uiState = uiState.first()
            val endTimeSec = uiState.endTimeSec
            if (endTimeSec > 0L) {
                val pos = uiState.playingTime.toFloat()
                val progress = pos / endTimeSec.toFloat()
                content?.let {
                    when(it.contentType) {
                        SearchContentType.MOVIES -> setXtreamMovieWatchProgressUseCase(
                            id = it.id,
                            position = uiState.playingTime,
                            progress = progress
                        )
                        SearchContentType.SERIES -> setXtreamSeriesEpisodeWatchProgressUseCase(
                            id = it.id,
                            num = it.seriesEpisodeNum,
                            position = uiState.playingTime,
                            progress = progress
                        )
                        else -> {}
                    }
                }
            }
        }
    }

    // Returns null when movie data or any of host, login or password is missing. Example: host H,
    // user U, password P, stream 42 and extension mkv give "H/movie/U/P/42.mkv".
    private suspend fun buildMoviePlayingUrl(xtream: MovieDataXtream?): String? {
        if (xtream == null) {
            return null
        }
        val host = getXtreamApiHostUseCase().first() ?: return null
        val user = getXtreamApiLoginUseCase().first() ?: return null
        val pass = getXtreamApiPasswordUseCase().first() ?: return null
        return "$host/movie/$user/$pass/${xtream.streamId}.${xtream.containerExt}"
    }

    // Same rules as the movie URL, but with the series path and the episode id instead of a stream
    // id.
    private suspend fun buildEpisodePlayingUrl(xtream: SeriesEpisodeXtream?): String? {
        if (xtream == null) {
            return null
        }
        val host = getXtreamApiHostUseCase().first() ?: return null
        val user = getXtreamApiLoginUseCase().first() ?: return null
        val pass = getXtreamApiPasswordUseCase().first() ?: return null
        return "$host/series/$user/$pass/${xtream.id}.${xtream.containerExt}"
    }

    // Rebuilds contentInfo from the selected content's channel after a channel switch, then
    // refreshes its EPG.
    private fun updateChannelInfo(): Job {
        return viewModelScope.launch {
            val uiState = uiState.first()
            val logoServerUrl = getLogoServerUrlUseCase()
            contentInfo = uiState.selectedContent.channel.toChannelInfo(logoServerUrl, UpdateChannelInfoEpochLabel(this@PlayerViewModel))
            // If no channel info can be built, the EPG update is skipped.
            val ci = contentInfo ?: return@launch
            updateEpgInfoAsync(ci)
        }
    }



    // Any running EPG job is cancelled even for non-channel content, which then returns without
    // starting a new one. Lookups run on the IO dispatcher. With resetEpgPosition, the live
    // channel is restarted and a UI step runs on the main thread before the EPG update.
    private fun updateEpgInfoAsync(content: ContentInfoUi, resetEpgPosition:Boolean = false){
        liveChannelJob?.cancel()
        if(content.contentType != SearchContentType.CHANNELS){return}

        liveChannelJob = viewModelScope.launch (Dispatchers.IO){
            val channelEntity = getLiveChannelUseCase.invoke(content.id)
            val xtreamChannelEntity = getXtreamLiveChannelUseCase.invoke(content.id)
            val logoServerUrl = getLogoServerUrlUseCase.invoke()
            
            // Xtream data wins over the playlist channel; an empty item is used when neither is found
            val channelInfo = xtreamChannelEntity?.toContentInfoUI() ?: channelEntity?.toChannelInfo(logoServerUrl, UpdateEpgInfoEpochLabel(this@PlayerViewModel))?: ContentInfoUi()
            
            if(resetEpgPosition){
               
                startChannelLiveUseCase.invoke(channelInfo, logoServerUrl, EpochLabelFunction(this@PlayerViewModel))
                
                withContext(Dispatchers.Main){
                    UpdateEpgInfoSuspendLambda(this@PlayerViewModel)()
                }
                
            }
            updateEpgInfoUseCase.invoke(channelInfo, resetEpgPosition)
        }
    }

    // The old timer is always cancelled. While paused no new one starts, unless onPlay skips that
    // check.
    private suspend fun restartHideControllerJob(onPlay: Boolean = false){
        hideControllerJob?.cancel()
        if(!onPlay && uiState.first().isPaused){return}
        hideControllerJob = viewModelScope.launch {
            hideControllerAfterDelay()
        }
    }

    // Collects the paused LiveData as a flow for the view model's lifetime.
    private fun collectPlayerPause() = viewModelScope.launch{
        playingPaused.asFlow().collect(PlayerPauseCollector(this@PlayerViewModel))
    }

    // Returns quietly when there is no player or the player offers no route flow.
    private fun collectCastRoutes() = viewModelScope.launch{
        val player = currentPlayer ?: return@launch
        val routesStateFlow = player.getRoutesList()?: return@launch
        routesStateFlow.collect(CastRoutesCollector(this@PlayerViewModel))
    }

    // An earlier player error restarts the URL first. The paired TV is told to play, the player is
    // unpaused, and the state is written before the timer and auto-hide start, so that
    // startTimerJob sees isPaused false.
    private fun setPlaying(){
        viewModelScope.launch {
            if(uiState.first().isException)restartPlayingUrlUseCase.invoke()
            sendPairedTVCastCommandPlay()
            pausePlayerUseCase.invoke(false)
            // The state is read again after unpausing, and resumeTime is reset to now.
            setPlayerStateUseCase.invoke(uiState.first().copy(isPaused = false, resumeTime = nowSeconds()))
            startTimerJob()
            restartHideControllerJob(true)
        }
    }

    // The auto-hide timer restarts before the controller is shown; the system UI appears only in
    // fullscreen mode.
    private suspend fun showPlayerController(){
        restartHideControllerJob()
        setPlayerStateUseCase.invoke(uiState.first().copy(playerControllerVisible = true))
        showFullscreenSystemUi(true)
    }






    // The auto-hide is cancelled so that the paused controls stay visible. The timers stop, the
    // paired TV pauses, and the pause time is recorded in seconds.
    private fun setPaused() {
        hideControllerJob?.cancel()
        viewModelScope.launch {
            updateTimerJob?.cancel()
            alertDisplayJob?.cancel()
            sendPairedTVCastCommandPause()
            pausePlayerUseCase(true)
            setPlayerStateUseCase(uiState.first().copy(pauseTime = nowSeconds()))
        }
    }

    // Does nothing outside fullscreen mode.
    internal fun showFullscreenSystemUi(show: Boolean) {
        if (fullscreenModeState.value.not()) return
        homeScreenViewModel?.showSystemUi(show)
    }

    // A null item resets the times to 0 and the labels to empty. Example: begin 1000 and end 4600
    // give a timeInterval of 3600.
    private suspend fun updateEpgInfo(currentEpisode: ScheduleItemUi?) {
        val state = uiState.first()
        setPlayerStateUseCase(
            state.copy(
                beginTimeSec = currentEpisode?.beginTimeSec ?: 0L,
                beginTimeLabel = currentEpisode?.beginTimeLabel ?: "",
                endTimeSec = currentEpisode?.endTimeSec ?: 0L,
                endTimeLabel = currentEpisode?.endTimeLabel ?: "",
                timeInterval = currentEpisode?.let { it.endTimeSec - it.beginTimeSec } ?: 0L
            )
        )
    }

    // Returns the last item whose begin time is at or before nowSec, stopping at the first later
    // item, which assumes the items are sorted by begin time. Example: begins 100, 200, 300 and
    // now 250 give the 200 item; now 50 gives null. selectedDay must be a valid index.
    internal fun getCurrentScheduleItem(
        nowSec: Long,
        schedule: List<ScheduleItemDayUi>,
        selectedDay: Int
    ): ScheduleItemUi? {

        if (schedule.isNullOrEmpty()) return null

        var result: ScheduleItemUi? = null
        for (it: ScheduleItemUi in schedule[selectedDay].schedule) {
            if (it.beginTimeSec > nowSec) {
                break
            }
            result = it
        }

        return result

    }

    // The state snapshot is taken before the new value is stored. A missing time-format preference
    // counts as 12-hour. Below API 26 only the progress value is stored, and no label update is
    // launched.
    internal suspend fun updateSliderProgress(value: Float, live: Boolean) {
        val state = uiState.first()
        sliderChangedJob?.cancel()
        setSliderProgressUseCase(value)
        val formatInt = getUserTimeFormat24UseCase().first() ?: false
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            sliderDirty = true
            sliderChangedJob = viewModelScope.launch {
                SliderProgressUpdateLambda(this@PlayerViewModel, state, value, formatInt, live)()
            }
        }
    }





    internal fun updateVideoStream() {
        viewModelScope.launch {
            val state = uiState.first()
            // Example: progress 0.25 with interval 3600 and begin 1000 gives 1900. In live mode
            // the URL restarts at time 0 instead.
            val progress =
                (getSliderProgressUseCase().asFlow().first() * state.timeInterval).toLong() + state.beginTimeSec
            playingUrl.value?.let {
                setPlayingUrlUseCase(
                    url = it.playingUrl,
                    urlTime = if (liveUiState.first()) 0 else progress,
                    historyType = state.selectedContent.channel.historyType
                )
            }
            if (playingPaused.value == false) {
                startTimerJob()
            }
        }
    }

    // Moves the slider back to the current time when it was left past it.
    internal suspend fun onSliderChangeFinished() {
        val nowSec = nowSeconds()
        val state = uiState.first()
        val progress =
            (nowSec - state.sliderBeginTimeSec) / (state.sliderEndTimeSec - state.sliderBeginTimeSec).toFloat()

        if(getSliderProgressUseCase().asFlow().first() > progress) {
            updateSliderProgress(progress, true)
        }
    }




    // The slider time updates once per drag. The stream reload waits one second and is skipped if
    // a new drag has begun or the content is VOD. The error counter, auto-hide timer and playback
    // timer restart after every drag end.
    private fun onStopDragProgressKnob() {
        if (waitForTime1) {
            updateSliderTimeUseCase()
            waitForTime1 = false
            if (waitForTime2) {
                waitForTime2 = false
                updateStreamJob?.cancel()
                // Reload the live stream a second after dragging ends, unless the user is dragging again
                updateStreamJob = viewModelScope.launch() {
                    delay(1000)
                    if (sliderInteracting) return@launch
                    if (!(uiState.first().isVodVideo)) updateVideoStream()
                }
            }
        }
        viewModelScope.launch {
            resetErrorCounter()
            restartHideControllerJob()
            startTimerJob()
        }
    }

    // Stops the timer, alerts and auto-hide while dragging, leaves live mode, and records the
    // starting slider value.
    private fun onStartDragProgressKnob(): Job {
        return viewModelScope.launch {
            updateTimerJob?.cancel()
            alertDisplayJob?.cancel()
            hideControllerJob?.cancel()
            setLiveStateUseCase(false)
            beginDraggingProgress = getSliderProgressUseCase().asFlow().first().toFloat()
        }
    }

    // Any previous timer is cancelled first; while paused no new one starts.
    private suspend fun startTimerJob() {
        updateTimerJob?.cancel()
        if (uiState.first().isPaused) return
        updateTimerJob = viewModelScope.launch { runTimerLoop() }
    }

    // Moves the EPG times and scheduleItem on to the next programme, then restarts the timer.
    internal fun onEpisodeFinished(nextEpisode: ScheduleItemUi) {
        viewModelScope.launch {
            updateTimerJob?.cancel()
            alertDisplayJob?.cancel()
            resetErrorCounter()
            updateEpgInfo(nextEpisode)
            setPlayerStateUseCase(
                uiState.first().copy(scheduleItem = nextEpisode)
            )
            startTimerJob()
        }
    }
}
