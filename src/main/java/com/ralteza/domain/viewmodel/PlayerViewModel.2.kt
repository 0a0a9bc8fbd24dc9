package com.ralteza.domain.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.ralteza.data.data.Channel
import com.ralteza.data.state.EpisodesUiState
import com.ralteza.data.state.PinCodeState
import com.ralteza.data.state.PlayerUiState
import com.ralteza.data.state.PlayingUrlState
import com.ralteza.data.state.ScheduleUiState
import com.ralteza.domain.archives.usecase.UpdateEpgInfoUseCase
import com.ralteza.domain.auth.usecase.GetLogoServerUrlUseCase
import com.ralteza.domain.client.usecase.SetCurrentContentFavoriteUseCase
import com.ralteza.domain.client.usecase.cast.CastSendPairedCommandUseCase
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
import com.ralteza.framework.util.EpochTimeToLabelMapper
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch

class PlayerViewModel @Inject constructor(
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
    private val castSendPairedCommandUseCase: CastSendPairedCommandUseCase,

    getPlayerUiStateUseCase: GetPlayerUiStateUseCase,
    getPinCodeStateUseCase: GetPinCodeStateUseCase,
    getPlayingUrlUseCase: GetPlayingUrlUseCase,
    getPlayingPausedUseCase: GetPlayerPausedUseCase,
    getScheduleUseCase: GetScheduleUseCase,
) : ViewModel() {

    // Each getter use case is called once, at construction, so these references stay fixed for the
    // lifetime of this ViewModel and every consumer shares the same stream.
    private val uiState: Flow<PlayerUiState> = getPlayerUiStateUseCase()
    private val pinState: Flow<PinCodeState> = getPinCodeStateUseCase()
    private val episodesState: Flow<EpisodesUiState> = getEpisodesUiStateUseCase()
    // Playing URL, paused flag and slider progress come as LiveData, while the other states come
    // as Flow, so observers must use the matching API for each.
    private val playingUrl: LiveData<PlayingUrlState> = getPlayingUrlUseCase()
    private val playingPaused: LiveData<Boolean> = getPlayingPausedUseCase()
    private val sliderProgressUiState: LiveData<Float> = getSliderProgressUseCase()
    private val scheduleUiState: Flow<ScheduleUiState> = getScheduleUseCase()

    // MutableStateFlow needs an initial value; false means fullscreen is off until set.
    private var fullscreenModeState = MutableStateFlow(value = false)

    // Kotlin runs property initializers and init blocks in source order, so every field above is
    // already set when this block runs; moving this block above them would leave them unset here.
    init {
        sourceErrorCounter = 1
        // A default Channel() is the starting value because MutableStateFlow cannot be created
        // empty, so collectors see this default until a real channel is assigned.
        channelLiveData = MutableStateFlow(Channel())
        stopScrollPager = true
        // Called from init, so this collection is started once per ViewModel instance rather than
        // on each screen rebind.
        collectPlayerPause()
        collectCastRoutes()
        // Apply the user's 12/24-hour preference to the time label mapper once at start-up.
        viewModelScope.launch {
            // first() suspends until the setting emits once and reads only that value, so later
            // changes to the 12/24-hour preference are not picked up here; a flow that completes
            // without emitting makes first() throw NoSuchElementException.
            epochTimeToLabelMapper.collectUserSettings(getUserTimeFormat24UseCase().first())
        }
    }

}
