/*
 * Observers read player state through a mix of Flow and LiveData getters, while setters push
 * changes in. Selected content is set together with a logo server URL and a time-to-label
 * function, and labels can be recomputed later through updateTimeLabels with another formatter.
 * Error state is raised by setPlayerError or setDeviceNotCompatibleStream and cleared by
 * dismissPlayerErrors.
 */
package com.ralteza.data.repository

import androidx.lifecycle.LiveData
import com.ralteza.data.data.EpgInfo
import com.ralteza.data.data.ScheduleItemUi
import com.ralteza.data.data.xtream.SeriesEpisodeXtream
import com.ralteza.data.state.ContentInfoUi
import com.ralteza.data.state.EpisodesUiState
import com.ralteza.data.state.PlayerUiState
import com.ralteza.data.state.PlayingUrlState
import com.ralteza.data.state.ScheduleUiState
import kotlinx.coroutines.flow.Flow

/**
 * - current content
 * - current state
 * - providing controls for the content
 */
interface PlayerStateRepository {
    fun setLive(live: Boolean)
    fun startEpisode(episode: ScheduleItemUi, live: Boolean)
    fun setPlayerError(message: String, details: String)
    fun getSelectedContent(): ContentInfoUi
    fun getLiveState(): Flow<Boolean>
    fun setDeviceNotCompatibleStream()
    fun setCurrentUrlState(url: String, urlTime: Long, historyType: Int, restart: Boolean)
    /**
     * Returned as LiveData rather than Flow, so observers need a LifecycleOwner or observeForever,
     * and the value may be null.
     */
    fun getCurrentUrlState(): LiveData<PlayingUrlState?>
    fun dismissPlayerErrors()
    fun getEpisodesState(): Flow<EpisodesUiState>
    fun setCurrentSeriesEpisode(episode: SeriesEpisodeXtream)
    fun getPlayerState(): Flow<PlayerUiState>
    fun setPlayerState(playerUiState: PlayerUiState)
    fun setFavoriteCurrentContent(content: ContentInfoUi, isFavorite: Boolean)
    fun playPlayer(paused: Boolean)
    fun getEpgInfo(): Flow<EpgInfo>
    fun getSchedule(): Flow<ScheduleUiState>
    fun updateEpisodeSeasonList(episodes: List<SeriesEpisodeXtream>?)
    fun getPause(): LiveData<Boolean>
    fun setEpgInfo(epg: EpgInfo)
    fun checkError(): Boolean
    fun setPlayerControllerVisible(visible: Boolean)
    fun setBottomPlayerVisible(visible: Boolean)
    /**
     * The only suspending setter here, so it must be called from a coroutine.
     */
    suspend fun setPlayerPaused(paused: Boolean)
    fun getSliderProgress(): LiveData<Float>
    fun setSliderProgress(sliderProgress: Float)
    /**
     * tileToLabel maps a Long time to label text, the same function shape that updateTimeLabels
     * takes. Pass both the same formatter to keep labels consistent.
     */
    fun setSelectedContent(content: ContentInfoUi, logoServerUrl: String, tileToLabel: (Long) -> String)
    fun setScheduleState(scheduleUiState: ScheduleUiState)
    fun updateTimeLabels(timeToLabel: (Long) -> String)
    fun updateSliderTime()
    fun setLoadingAnimation(loading: Boolean)
    fun setFullscreenMode(fullscreenMode: Boolean)
}
