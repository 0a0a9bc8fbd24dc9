package com.ralteza.domain.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.ralteza.data.data.SearchContentType
import com.ralteza.data.state.ContentInfoUi
import com.ralteza.domain.interfaces.PlayerView
import com.ralteza.domain.playback.usecase.DismissPlayerErrorUseCase
import com.ralteza.domain.playback.usecase.PlayPrevChannelUseCase
import com.ralteza.domain.playback.usecase.PlayPrevSeriesEpisodeUseCase
import com.ralteza.domain.playback.usecase.SetPlayerStateUseCase
import com.ralteza.domain.playback.usecase.SetPlayingUrlUseCase
import com.ralteza.domain.playlist.usecase.GetEpisodesUiStateUseCase
import com.ralteza.framework.extensions.nowSeconds
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch

class PlayerViewModel(
    private val setPlayingUrlUseCase: SetPlayingUrlUseCase,
    private val setPlayerStateUseCase: SetPlayerStateUseCase,
    private val playPrevChannelUseCase: PlayPrevChannelUseCase,
    private val dismissPlayerErrorUseCase: DismissPlayerErrorUseCase,
    private val playPrevSeriesEpisodeUseCase: PlayPrevSeriesEpisodeUseCase,
    private val getEpisodesUiStateUseCase: GetEpisodesUiStateUseCase,
) : ViewModel() {
    fun onPlayerPreviousClick() {
        // Stop the running timers before the switch so they don't fire against the content being
        // replaced.
        updateTimerJob?.cancel()
        alertDisplayJob?.cancel()
        viewModelScope.launch {
            stopPlayer()
            restartHideControllerJob()
            // Movies and series step back through the episode list. Every other content type is
            // treated as a channel.
            when (getUiState().first().selectedContent.contentType) {
                SearchContentType.MOVIES, SearchContentType.SERIES -> {
                    playPrevSeriesEpisodeUseCase(getUiState().first().selectedContent)
                    getEpisodesUiStateUseCase().first().let { episodeUiState ->
                        val episodes = episodeUiState.episodes
                        // indexOf gives -1 when the current episode is not in the list, which sets
                        // both navigation flags to false.
                        val currentIndex = episodes.indexOf(episodeUiState.currentEpisode)
                        setPlayerStateUseCase(
                            getUiState().first().copy(
                                hasNextEpisode = (currentIndex != -1) and (currentIndex < episodes.size),
                                hasPrevEpisode = (currentIndex != -1) and (currentIndex != 0),
                            )
                        )
                    }
                }

                else -> {
                    playPrevChannelUseCase(getUiState().first().selectedContent)
                    updateChannelInfo()
                }
            }
            // The error count starts over for the newly selected content before the timer
            // restarts.
            resetErrorCounter()
            startTimerJob()
        }
    }

    fun onDismissError() {
        viewModelScope.launch {
            // The dismiss time is recorded before playback restarts.
            lastErrorDismissTime = nowSeconds()
            dismissPlayerErrorUseCase()
            getUiState().first().let { state ->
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

    private var contentInfo: ContentInfoUi? = null

    fun onResumeHomeScreenActivity(resetEpgPosition: Boolean = false) {
        viewModelScope.launch {
            // The paused flag is read before the url is re-applied, so resuming follows the state
            // the screen was left in.
            val isPaused = getUiState().first().isPaused
            //re-apply the playing url when the live ui is not shown
            val isLiveUi = getLiveUiState().first()
            if(!isLiveUi){
                val playingUrl = getPlayingUrl().value
                if (playingUrl != null) {
                    setPlayingUrlUseCase(
                        playingUrl.playingUrl,
                        getUiState().first().playingTime,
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

            // A null value counts as not playing, so the timer is not restarted.
            if(getPlayingPaused().value == false){
                //restart timer job
                startTimerJob()
            }
        }
    }

    /**
     * This runs synchronously so the player is paused before the screen goes away.
     */
    fun onHomeScreenPaused() {
        //pause player and cancel timer jobs
        currentPlayer?.pause()
        updateTimerJob?.cancel()
        alertDisplayJob?.cancel()
    }

    internal var currentPlayer: PlayerView? = null
    internal var updateTimerJob: Job? = null
    private var alertDisplayJob: Job? = null
    /**
     * 0 means no error has been dismissed yet.
     */
    private var lastErrorDismissTime: Long = 0

    fun onIsPlayingChanged(isPlaying: Boolean) {
        if (isPlaying) {
            //player resumed: cancel any current timer job and start timer job
            updateTimerJob?.cancel()
            viewModelScope.launch {
                startTimerJob()
            }
        } else {
            // Both the update and alert jobs stop whenever playback stops.
            updateTimerJob?.cancel()
            alertDisplayJob?.cancel()
        }
    }

}
