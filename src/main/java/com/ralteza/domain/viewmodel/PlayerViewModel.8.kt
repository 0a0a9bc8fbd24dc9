package com.ralteza.domain.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.ralteza.data.data.ScheduleItemUi
import com.ralteza.data.data.SearchContentType
import com.ralteza.data.state.PlayerUiState
import com.ralteza.data.state.PlayingUrlState
import com.ralteza.domain.playback.usecase.PlayNextChannelUseCase
import com.ralteza.domain.playback.usecase.PlayNextSeriesEpisodeUseCase
import com.ralteza.domain.playback.usecase.SetLiveStateUseCase
import com.ralteza.domain.playback.usecase.SetPlayerStateUseCase
import com.ralteza.domain.playback.usecase.SetPlayingUrlUseCase
import com.ralteza.domain.playlist.usecase.GetEpisodesUiStateUseCase
import com.ralteza.framework.extensions.nowSeconds
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch

class PlayerViewModel(
    private val setPlayingUrlUseCase: SetPlayingUrlUseCase,
    internal val setPlayerStateUseCase: SetPlayerStateUseCase,
    internal val setLiveStateUseCase: SetLiveStateUseCase,
    private val playNextChannelUseCase: PlayNextChannelUseCase,
    private val playNextSeriesEpisodeUseCase: PlayNextSeriesEpisodeUseCase,
    private val getEpisodesUiStateUseCase: GetEpisodesUiStateUseCase,
) : ViewModel() {

    val uiState: Flow<PlayerUiState>

    val playingUrl: LiveData<PlayingUrlState>

    internal var updateTimerJob: Job? = null

    private var alertDisplayJob: Job? = null

    fun onEpisodeSelected(scheduleItem: ScheduleItemUi) {
        viewModelScope.launch {
            // Stop the running timer first so a tick cannot write older program times over the
            // state set below.
            updateTimerJob?.cancel()
            updateEpgInfo(scheduleItem)
            val timeNowSec = nowSeconds()
            // One snapshot of the state is used both for the copy and for the channel history
            // type.
            val state = uiState.first()
            setPlayerStateUseCase(
                state.copy(
                    programStartTimeSec = scheduleItem.beginTimeSec,
                    programTimeNowSec = timeNowSec,
                    timeShiftSec = 0L,
                    selectedEpg = scheduleItem,
                )
            )
            // Live mode is set only when nowSeconds() returns 0.
            setLiveStateUseCase(timeNowSec == 0L)
            // Keeps the current URL, or "" when none is set, and restarts it at the selected
            // program's start.
            setPlayingUrlUseCase(
                url = playingUrl.value?.playingUrl ?: "",
                startTime = scheduleItem.beginTimeSec,
                channelHistoryType = state.selectedContent.channel.historyType
            )
            resetErrorCounter()
            startTimerJob()
        }
    }

    fun onPlayerNextClick() {
        // Cancelled before launching, so a pending alert or tick cannot run between the click and
        // the switch.
        alertDisplayJob?.cancel()
        updateTimerJob?.cancel()

        viewModelScope.launch {
            stopPlayer()
            restartHideControllerJob()

            when (uiState.first().selectedContent.contentType) {
                SearchContentType.MOVIES,
                SearchContentType.SERIES -> {
                    // uiState is read again after each use case, since they may have changed it.
                    playNextSeriesEpisodeUseCase.invoke(uiState.first().selectedContent)
                    val episodesUiState = getEpisodesUiStateUseCase.invoke().first()
                    val episodeNumber = episodesUiState.episodes.indexOf(episodesUiState.currentEpisode)
                    // indexOf gives -1 when the current episode is not in the list, which hides
                    // both buttons. At index 0 only the "pre" button shows.
                    val isPreExitBtnVisible = episodeNumber != -1 && episodeNumber < episodesUiState.episodes.size
                    val isNextExitBtnVisible =  episodeNumber != -1 && episodeNumber != 0
                    setPlayerStateUseCase.invoke(
                        uiState.first().copy(
                            isPreExitBtnVisible = isPreExitBtnVisible,
                            isNextExitBtnVisible = isNextExitBtnVisible,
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
}
