package com.ralteza.domain.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.ralteza.data.data.SearchContentType
import com.ralteza.data.data.xtream.MovieDataXtream
import com.ralteza.data.data.xtream.SeriesEpisodeXtream
import com.ralteza.data.state.ContentInfoUi
import com.ralteza.data.state.PlayerVisibilityStates
import com.ralteza.domain.auth.usecase.GetLogoServerUrlUseCase
import com.ralteza.domain.xtream.usecase.GetXtreamApiHostUseCase
import com.ralteza.domain.xtream.usecase.GetXtreamApiLoginUseCase
import com.ralteza.domain.xtream.usecase.GetXtreamApiPasswordUseCase
import com.ralteza.domain.xtream.usecase.GetXtreamMovieWatchProgressUseCase
import com.ralteza.domain.xtream.usecase.GetXtreamSeriesEpisodeWatchProgressUseCase
import com.ralteza.domain.xtream.usecase.SetXtreamMovieWatchProgressUseCase
import com.ralteza.domain.xtream.usecase.SetXtreamSeriesEpisodeWatchProgressUseCase
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

class PlayerViewModel(
    private val getLogoServerUrlUseCase: GetLogoServerUrlUseCase,
    private val getXtreamApiLoginUseCase: GetXtreamApiLoginUseCase,
    private val getXtreamApiPasswordUseCase: GetXtreamApiPasswordUseCase,
    private val getXtreamApiHostUseCase: GetXtreamApiHostUseCase,
    private val getXtreamMovieWatchProgressUseCase: GetXtreamMovieWatchProgressUseCase,
    private val setXtreamMovieWatchProgressUseCase: SetXtreamMovieWatchProgressUseCase,
    private val setXtreamSeriesEpisodeWatchProgressUseCase: SetXtreamSeriesEpisodeWatchProgressUseCase,
    private val getXtreamSeriesEpisodeWatchProgressUseCase: GetXtreamSeriesEpisodeWatchProgressUseCase,
) : ViewModel() {

    // Returns 0 when no content is selected or no progress is stored
    suspend fun getWatchProgress(): Float {
        val ci = contentInfo ?: return 0f
        return when(ci.contentType) {
            SearchContentType.MOVIES -> getXtreamMovieWatchProgressUseCase(ci.id)
            SearchContentType.SERIES -> getXtreamSeriesEpisodeWatchProgressUseCase(ci.id, ci.seriesEpisodeNum) ?: 0f
            else -> 0f
        }
    }

    private var contentInfo: ContentInfoUi? = null
    private var unlockControllerJob: Job? = null

    /**
     * The Job is returned so callers can wait for the save to finish or cancel it.
     */
    private fun saveWatchProgress(): Job {
        return viewModelScope.launch {
            // Reads one snapshot of the state, so changes made while the save runs are not
            // reflected.
            val uiState = uiState.first()
            val endTimeSec = uiState.endTimeSec
            // Skips saving when the duration is unknown or zero, which also avoids dividing by
            // zero. For example, a position of 1800 with an end time of 3600 gives a progress of
            // 0.5.
            if (endTimeSec > 0L) {
                val pos = uiState.vodPosition?.toFloat() ?: 0f
                val progress = pos / endTimeSec.toFloat()
                contentInfo?.let {
                    when(it.contentType) {
                        SearchContentType.MOVIES -> setXtreamMovieWatchProgressUseCase(
                            id = it.id,
                            currentViewPosition = uiState.vodPosition ?: 0L,
                            currentViewProgress = progress
                        )
                        SearchContentType.SERIES -> setXtreamSeriesEpisodeWatchProgressUseCase(
                            id = it.id,
                            episodeId = it.seriesEpisodeNum + 1,
                            currentViewPosition = uiState.vodPosition ?: 0L,
                            currentViewProgress = progress
                        )
                        else -> {}
                    }
                }
            }
        }
    }

    private suspend fun buildMoviePlayingUrl(xtream: MovieDataXtream?): String? {
        if (xtream == null) {
            return null
        }
        // If the host, login or password has no current value, there is no playable URL.
        val host = getXtreamApiHostUseCase().first() ?: return null
        val user = getXtreamApiLoginUseCase().first() ?: return null
        val pass = getXtreamApiPasswordUseCase().first() ?: return null
        // With host H, user u, pass p, streamId 12 and ext mkv, this gives H/movie/u/p/12.mkv.
        return "$host/movie/$user/$pass/${xtream.streamId}.${xtream.containerExt}"
    }

    private suspend fun buildEpisodePlayingUrl(xtream: SeriesEpisodeXtream?): String? {
        if (xtream == null) {
            return null
        }
        val host = getXtreamApiHostUseCase().first() ?: return null
        val user = getXtreamApiLoginUseCase().first() ?: return null
        val pass = getXtreamApiPasswordUseCase().first() ?: return null
        return "$host/series/$user/$pass/${xtream.id}.${xtream.containerExt}"
    }

    private fun updateChannelInfo(): Job {
        return viewModelScope.launch {
            val uiState = uiState.first()
            val logoServerUrl = getLogoServerUrlUseCase()
            contentInfo = uiState.selectedContent.channel.toChannelInfo(logoServerUrl, ::isChannelLocked)
            // If no channel info can be built, both the catch-up unlock and the EPG update are
            // skipped.
            val ci = contentInfo ?: return@launch
            // Cancels the pending unlock from an earlier channel, so a quick switch cannot unlock
            // the controller for content that is no longer selected.
            unlockControllerJob?.cancel()
            unlockControllerJob = viewModelScope.launch {
                if (ci.isCatchup) {
                    // After the wait, the controller is unlocked only if it is still visible. Any
                    // other visibility state is left unchanged.
                    delay(100L)
                    _uiState.update { state ->
                        if (state.visibilityState == PlayerVisibilityStates.CONTROLLER_VISIBLE) {
                            state.copy(visibilityState = PlayerVisibilityStates.CONTROLLER_UNLOCKED)
                        } else state
                    }
                }
            }
            // The EPG update does not wait for the delayed unlock job.
            updateEpgInfoAsync(ci)
        }
    }
}
