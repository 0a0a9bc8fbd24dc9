package com.ralteza.domain.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import com.ralteza.data.data.Channel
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
import com.ralteza.domain.pincode.usecase.AddPinCodeUseCase
import com.ralteza.domain.pincode.usecase.CancelRemovePinCodeUseCase
import com.ralteza.domain.pincode.usecase.ClearPinCodeUseCase
import com.ralteza.domain.pincode.usecase.ErasePinCodeUseCase
import com.ralteza.domain.pincode.usecase.GetCategoryPinCodeUseCase
import com.ralteza.domain.pincode.usecase.ResetPinInputUseCase
import com.ralteza.domain.playback.usecase.DismissPlayerErrorUseCase
import com.ralteza.domain.playback.usecase.GetLiveStateUseCase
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
import com.ralteza.framework.util.EpochTimeToLabelMapper
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow

/**
 * Every dependency arrives through the constructor with no defaults, so whoever builds this
 * ViewModel must supply all of them. pausePlayerUseCase and setPlayerPausedUseCase share the type
 * SetPlayerPausedUseCase, so the compiler cannot catch those two being passed in swapped
 * positions.
 */
class PlayerViewModel(
    private val pausePlayerUseCase: SetPlayerPausedUseCase,
    private val setPlayingUrlUseCase: SetPlayingUrlUseCase,
    private val setPlayerStateUseCase: SetPlayerStateUseCase,
    private val setSliderProgressUseCase: SetSliderProgressUseCase,
    private val getSliderProgressUseCase: GetSliderProgressUseCase,
    private val getLiveStateUseCase: GetLiveStateUseCase,
    private val setLiveStateUseCase: SetLiveStateUseCase,
    private val playNextChannelUseCase: PlayNextChannelUseCase,
    private val playPrevChannelUseCase: PlayPrevChannelUseCase,
    private val selectCurrentDayUseCase: SelectCurrentDayUseCase,
    private val getLiveChannelUseCase: GetLiveChannelUseCase,
    private val getXtreamLiveChannelUseCase: GetXtreamLiveChannelUseCase,
    private val getUserTimeFormat24UseCase: GetUserTimeFormat24UseCase,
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
    private val playChannelStreamUseCase: PlayChannelStreamUseCase,
    private val resetPinInputUseCase: ResetPinInputUseCase,
    private val startChannelLiveUseCase: StartChannelLiveUseCase,
    private val updateEpgInfoUseCase: UpdateEpgInfoUseCase,
    private val setPlayerPausedUseCase: SetPlayerPausedUseCase,
    private val setPlayerControllerVisibleUseCase: SetPlayerControllerVisibleUseCase,
    private val getCategoryPinCodeUseCase: GetCategoryPinCodeUseCase,
    private val epochTimeToLabelMapper: EpochTimeToLabelMapper,
    private val getLogoServerUrlUseCase: GetLogoServerUrlUseCase,
    private val playXtreamContentUseCase: PlayXtreamContentUseCase,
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
    private val castSendPairedCommandUseCase: CastSendPairedCommandUseCase
) : ViewModel() {

    // The companion is private, so these constants are visible only inside this class. Being const
    // vals, they are compile-time constants copied into each place that reads them.
    private companion object {
        const val HIDE_CONTROLLER_TIMEOUT_SEC = 5L
        const val SHOW_ERROR_MINIMAL_INTERVAL = 3000L
        const val NETWORK_ERROR_SHOW_DELAY = 90000L
        /**
         * This is an Int like sourceErrorCounter, so the two compare without conversion.
         */
        const val SOURCE_ERROR_MAX_COUNTER = 1
    }

    // These vals have no initializer here, so Kotlin requires each to be assigned exactly once
    // before construction finishes. After that they can never be reassigned.
    private val uiState: Flow<PlayerUiState>
    private val pinState: Flow<PinCodeState>
    private val episodesState: Flow<EpisodesUiState>
    private val playingUrl : LiveData<PlayingUrlState>
    private val playingPaused : LiveData<Boolean>
    private val sliderProgressUiState : LiveData<Float>
    private val scheduleUiState : Flow<ScheduleUiState>
    // As a lateinit var, reading this before it is assigned throws
    // UninitializedPropertyAccessException, so assignment must come before any read.
    private lateinit var fullscreenModeState : MutableStateFlow<Boolean>

    // Both ViewModel references start as null and stay null until assigned, so every use has to
    // handle the null case.
    private var homeScreenViewModel : HomeScreenViewModel? = null
    private var castDevicesViewModel: CastDevicesViewModel? = null

    // A handle is kept for each coroutine Job so it can be checked or cancelled later. Null means
    // no job has been stored in that slot.
    private var updateStreamJob : Job? = null
    private var updateTimerJob : Job ?= null
    private var hideControllerJob : Job ?= null
    private var unlockControllerJob : Job ?= null
    private var liveChannelJob : Job ?= null
    private var castSearchJob: Job? = null
    // This is lateinit, so any access before a player is assigned throws
    // UninitializedPropertyAccessException.
    private lateinit var currentPlayer: PlayerView
    private var pagerStateChangeJob: Job? = null
    private var alertDisplayJob: Job? = null
    private var sliderChangeFinishedJob : Job ?= null
    private var sliderChangedJob : Job ?= null
    private var waitForTime1 = false
    private var waitForTime2 = false
    private var pinInputJob : Job ?= null

    // These start at false, false and 0f, and that is the slider state before any interaction has
    // been recorded.
    private var sliderDirty = false
    private var sliderInteracting = false
    private var beginDraggingProgress = 0f

    // This is lateinit like currentPlayer, so reading it before assignment throws.
    private lateinit var channelLiveData: Flow<Channel>
    // This is null until content info is assigned, so readers must handle the null case.
    private var contentInfo: ContentInfoUi? = null
    private var stopScrollPager = false

    private var lastErrorDismissTime = 0L

    private var sourceErrorCounter = 0

}
