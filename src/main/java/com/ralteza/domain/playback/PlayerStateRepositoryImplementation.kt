/*
 * Holds the player screen's shared state and is the only place in this code that changes it: the
 * playing URL, pause flag and slider progress live in LiveData, while player UI, live mode, EPG,
 * schedule and episode state live in StateFlows. Every setter builds a new value with copy() from
 * the current one and assigns it, so observers always receive whole immutable snapshots. LiveData
 * values go out through postValue, which delivers later on the main thread, whereas StateFlow
 * values are visible as soon as they are assigned. startEpisode ties several setters together: it
 * resets the episode timing, switches live mode, computes slider progress and republishes the
 * current URL with a new offset.
 */
package com.ralteza.domain.playback

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.ralteza.data.data.EpgInfo
import com.ralteza.data.data.ScheduleItemUi
import com.ralteza.data.data.SearchContentType
import com.ralteza.data.data.xtream.SeriesEpisodeXtream
import com.ralteza.data.repository.PlayerStateRepository
import com.ralteza.data.state.ContentInfoUi
import com.ralteza.data.state.EpisodesUiState
import com.ralteza.data.state.PlayerUiState
import com.ralteza.data.state.PlayingUrlState
import com.ralteza.data.state.ScheduleUiState
import com.ralteza.framework.extensions.epoch2Label24
import com.ralteza.framework.extensions.nowSeconds
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.first

class PlayerStateRepositoryImplementation : PlayerStateRepository {

    private var _playingUrlState: MutableLiveData<PlayingUrlState?> = MutableLiveData(PlayingUrlState(restart = false))
    @Volatile
    private var _latestUrlState: PlayingUrlState? = _playingUrlState.value
    private val _paused: MutableLiveData<Boolean> = MutableLiveData(false)
    private val _playerUiState = MutableStateFlow(PlayerUiState())
    private val _sliderProgressState: MutableLiveData<Float> = MutableLiveData(0f)
    private val _liveState: MutableStateFlow<Boolean> = MutableStateFlow(true)
    private val _epgInfoState: MutableStateFlow<EpgInfo> = MutableStateFlow(EpgInfo())
    private val _scheduleState: MutableStateFlow<ScheduleUiState> = MutableStateFlow(ScheduleUiState())
    private val _episodesState: MutableStateFlow<EpisodesUiState> = MutableStateFlow(EpisodesUiState())

    override fun getCurrentUrlState(): LiveData<PlayingUrlState?> = _playingUrlState

    override fun getPause(): LiveData<Boolean> = _paused

    override fun getPlayerState(): Flow<PlayerUiState> = _playerUiState

    override fun getSliderProgress(): LiveData<Float> = _sliderProgressState

    override fun getLiveState(): Flow<Boolean> = _liveState

    override fun getEpgInfo(): Flow<EpgInfo> = _epgInfoState

    override fun getSchedule(): Flow<ScheduleUiState> = _scheduleState

    override fun getEpisodesState(): Flow<EpisodesUiState> = _episodesState

    override fun setCurrentUrlState(url: String, urlTime: Long, historyType: Int, restart: Boolean) {
        val state = PlayingUrlState(url, urlTime, historyType, restart)
        _latestUrlState = state
        _playingUrlState.postValue(state)
    }

    /**
     * Only the first call while live records the current time as playingTime and leaves live mode;
     * later calls just post the pause flag.
     */
    override fun playPlayer(paused: Boolean) {
        if (_liveState.value) {
            _playerUiState.value = _playerUiState.value.copy(playingTime = nowSeconds())
            _liveState.value = false
        }
        _paused.postValue(paused)

    }

    /**
     * first() on a StateFlow returns its current value at once, so this suspends only briefly; the
     * read and the write are two separate steps, not one atomic update.
     */
    override suspend fun setPlayerPaused(paused: Boolean) {
        val state = _playerUiState.first()
        _playerUiState.value = state.copy(
            isPaused = paused
        )
    }

    /**
     * A null list is stored as empty, so observers never see a null episodes list.
     */
    override fun updateEpisodeSeasonList(episodes: List<SeriesEpisodeXtream>?) {
        _episodesState.value = _episodesState.value.copy(episodes = episodes ?: emptyList())
    }

    override fun setCurrentSeriesEpisode(episode: SeriesEpisodeXtream) {
        _episodesState.value = _episodesState.value.copy(currentEpisode = episode)
    }

    /**
     * Labels are rebuilt from the stored epoch seconds, so calling this again with a new formatter
     * (for example, after a clock-format change) replaces every player, selected-content and
     * schedule label without changing any times.
     */
    override fun updateTimeLabels(timeToLabel: (Long) -> String) {
        _playerUiState.value = _playerUiState.value.copy(
            selectedContent = updateSelectedChannel(timeToLabel),
            beginTimeLabel = timeToLabel(_playerUiState.value.beginTimeSec),
            endTimeLabel = timeToLabel(_playerUiState.value.endTimeSec)
        )

        _scheduleState.value = _scheduleState.value.copy(
            days = _scheduleState.value.days.map { day ->
                day.copy(schedule = day.schedule.map { item -> item.copy(timeLabel = timeToLabel(item.timeLabelSec), beginTimeLabel = timeToLabel(item.beginTimeSec), endTimeLabel = timeToLabel(item.endTimeSec)) })
            })
    }

    override fun setFullscreenMode(fullscreenMode: Boolean) {
        _playerUiState.value = _playerUiState.value.copy(
            fullscreenMode = fullscreenMode
        )
    }

    /**
     * The flag is applied only if the content is still the one selected; a favorite toggle for any
     * other id is ignored.
     */
    override fun setFavoriteCurrentContent(content: ContentInfoUi, isFavorite: Boolean) {
        if (_playerUiState.value.selectedContent.id == content.id) {
            _playerUiState.value = _playerUiState.value.copy(
                selectedContent = _playerUiState.value.selectedContent.copy(
                    favorite = isFavorite
                )
            )
        }
    }

    /**
     * Either field being non-empty counts as an error; dismissPlayerErrors clears both, which
     * makes this return false.
     */
    override fun checkError(): Boolean {
        return _playerUiState.value.errorMessage.isNotEmpty() || _playerUiState.value.errorDetails.isNotEmpty()
    }

    override fun dismissPlayerErrors() {
        _playerUiState.value = _playerUiState.value.copy(
            errorMessage = "",
            errorDetails = ""
        )
    }

    override fun setBottomPlayerVisible(visible: Boolean) {
        _playerUiState.value = _playerUiState.value.copy(
            bottomPlayerVisible = visible
        )
    }

    override fun setPlayerControllerVisible(visible: Boolean) {
        _playerUiState.value = _playerUiState.value.copy(
            playerControllerVisible = visible
        )
    }

    override fun setLoadingAnimation(loading: Boolean) {
        _playerUiState.value = _playerUiState.value.copy(
            loading = loading
        )
    }

    override fun setPlayerError(message: String, details: String) {
        _playerUiState.value = _playerUiState.value.copy(
            errorMessage = message, errorDetails = details
        )
    }

    override fun setDeviceNotCompatibleStream() {
        _playerUiState.value = _playerUiState.value.copy(
            deviceNotCompatible = true
        )
    }

    override fun setPlayerState(playerUiState: PlayerUiState) {
        _playerUiState.value = playerUiState
    }

    /**
     * Copies the episode bounds into the slider bounds, so the slider's range follows whatever
     * episode setEpisodeStarted last set.
     */
    override fun updateSliderTime() {
        val currentPlayerUiState: PlayerUiState = _playerUiState.value
        _playerUiState.value = currentPlayerUiState.copy(
            sliderBeginTimeSec = currentPlayerUiState.beginTimeSec, sliderEndTimeSec = currentPlayerUiState.endTimeSec
        )
    }

    override fun setSliderProgress(sliderProgress: Float) {
        _sliderProgressState.postValue(sliderProgress)
    }

    override fun setLive(live: Boolean) {
        _liveState.value = live
    }

    /**
     * Worked example, live: begin 1000, end 4600, now 2800 gives currProgress 1800, duration 3600
     * and progress 0.5. When not live, currTime is the begin time, so progress is 0. If end equals
     * begin, the float division gives NaN or infinity and does not throw.
     */
    override fun startEpisode(episode: ScheduleItemUi, live: Boolean) {
        // setEpisodeStarted runs first and resets playingTime to 0, and the setPlayerState call
        // below then overwrites it.
        setEpisodeStarted(if (live) episode.beginTimeSec else nowSeconds(), episode)
        setLive(live)
        val currTime: Long = if (live) {
            nowSeconds()
        } else {
            episode.beginTimeSec
        }
        val endTime: Long = episode.endTimeSec
        val currProgress: Long = currTime - episode.beginTimeSec
        val duration: Long = endTime - episode.beginTimeSec
        val progress: Float = currProgress.toFloat() / duration.toFloat()
        val currLabel = currTime.epoch2Label24("%02d:%02d:%02d")
        // playingTime works out to currTime, and episodeStartUtcTime repeats the value that
        // setEpisodeStarted already stored.
        setPlayerState(
            _playerUiState.value.copy(
                sliderCurrentTimeLabel = currLabel,
                playingTime = episode.beginTimeSec + currProgress,
                episodeStartUtcTime = if (live) episode.beginTimeSec else nowSeconds()
            ))
        // postValue coalesces: if several progress values are posted before the main thread runs,
        // observers see only the last one.
        setSliderProgress(progress)
        // The playing URL is reused and only the offset changes: 0 for live, the episode begin
        // otherwise. restart = true marks it as a new start. The URL is the last one set, even if
        // its postValue is still pending.
        setCurrentUrlState(
            _latestUrlState?.playingUrl ?: "",
            urlTime = if (live) 0 else episode.beginTimeSec,
            historyType = _playerUiState.value.selectedContent.channel.historyType,
            restart = true
        )
    }

    /**
     * Channels that are not Xtream are converted through toChannelInfo with the logo server and
     * label formatter; Xtream channels and every other content type are stored unchanged.
     */
    override fun setSelectedContent(content: ContentInfoUi, logoServerUrl: String, tileToLabel: (Long) -> String) {
        if (content.contentType == SearchContentType.CHANNELS && !content.isXtreamChannel()) {
            _playerUiState.value = _playerUiState.value.copy(
                selectedContent = content.channel.toChannelInfo(logoServerUrl, tileToLabel)
            )
        } else {
            _playerUiState.value = _playerUiState.value.copy(
                selectedContent = content
            )
        }
    }

    /**
     * Reads the StateFlow's current value directly, so it reflects every setter that has already
     * returned.
     */
    override fun getSelectedContent(): ContentInfoUi {
        return _playerUiState.value.selectedContent
    }

    override fun setEpgInfo(epg: EpgInfo) {
        _epgInfoState.value = epg
    }

    override fun setScheduleState(scheduleUiState: ScheduleUiState) {
        _scheduleState.value = scheduleUiState
    }

    /**
     * Only the two EPG time labels of the selected content are recomputed; all of its other fields
     * are kept.
     */
    private fun updateSelectedChannel(timeToLabel: (Long) -> String): ContentInfoUi {
        val content = _playerUiState.value.selectedContent
        return content.copy(currentEpgBeginTime = timeToLabel(content.currentEpgBeginSec), currentEpgEndTime = timeToLabel(content.currentEpgEndSec))
    }

    /**
     * Switches the schedule to the episode's day and reinitialises the timing fields; startEpisode
     * passes the episode begin time as startEpisodeUtc when live and the current time otherwise.
     */
    private fun setEpisodeStarted(startEpisodeUtc: Long, episode: ScheduleItemUi) {
        // The length of the episode in seconds, stored as timeInterval; for example, begin 1000
        // and end 4600 gives 3600.
        val duration = episode.endTimeSec - episode.beginTimeSec
        val progress = 0L

        _scheduleState.value = _scheduleState.value.copy(
            selectedDay = episode.dayKey
        )

        // Progress, pause and seek start at zero for each new episode. hideTimeline depends on
        // firstEpisode, which only setPlayerState can change.
        _playerUiState.value = _playerUiState.value.copy(
            beginTimeSec = episode.beginTimeSec,
            beginTimeLabel = episode.beginTimeLabel,
            endTimeSec = episode.endTimeSec,
            endTimeLabel = episode.endTimeLabel,
            timeInterval = duration,
            playingTime = progress,
            pauseTime = 0L,
            episodeStartUtcTime = startEpisodeUtc,
            hideTimeline = _playerUiState.value.firstEpisode.beginTimeSec == 0L,
            agoDelta = 0L
        )
    }

}
