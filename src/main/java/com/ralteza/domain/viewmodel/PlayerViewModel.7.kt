package com.ralteza.domain.viewmodel

import android.content.Context
import android.widget.Toast
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.media3.common.PlaybackException
import androidx.media3.common.util.UnstableApi
import androidx.media3.exoplayer.ExoPlaybackException
import androidx.media3.exoplayer.source.BehindLiveWindowException
import com.ralteza.data.data.xtream.SeriesEpisodeXtream
import com.ralteza.data.state.ContentInfoUi
import com.ralteza.data.state.PlayerUiState
import com.ralteza.domain.playback.usecase.DismissPlayerErrorUseCase
import com.ralteza.domain.playback.usecase.SetLoadingStateUseCase
import com.ralteza.domain.playback.usecase.SetPlayerPausedUseCase
import com.ralteza.domain.playback.usecase.SetPlayerStateUseCase
import com.ralteza.domain.playback.usecase.SetPlayingUrlUseCase
import com.ralteza.domain.playback.usecase.SetSelectedPlayerContentUseCase
import com.ralteza.domain.playback.usecase.SetSeriesCurrentEpisodeUseCase
import com.ralteza.domain.playback.usecase.SetSeriesEpisodesListUseCase
import com.ralteza.domain.xtream.usecase.SetXtreamSeriesCurrentEpisodeUseCase
import com.ralteza.domain.xtream.usecase.SetXtreamSeriesCurrentSeasonUseCase
import com.ralteza.framework.R
import com.ralteza.framework.tools.Logger
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch

@OptIn(UnstableApi::class)
class PlayerViewModel : ViewModel() {
    private lateinit var setPlayingUrlUseCase: SetPlayingUrlUseCase
    private lateinit var pausePlayerUseCase: SetPlayerPausedUseCase
    lateinit var setPlayerStateUseCase: SetPlayerStateUseCase
    private lateinit var dismissPlayerErrorUseCase: DismissPlayerErrorUseCase

    private lateinit var setSelectedPlayerContentUseCase: SetSelectedPlayerContentUseCase

    private lateinit var setLoadingStateUseCase: SetLoadingStateUseCase
    private lateinit var setSeriesCurrentEpisodeUseCase: SetSeriesCurrentEpisodeUseCase
    private lateinit var setSeriesEpisodesListUseCase: SetSeriesEpisodesListUseCase
    private lateinit var setXtreamSeriesCurrentEpisodeUseCase: SetXtreamSeriesCurrentEpisodeUseCase
    private lateinit var setXtreamSeriesCurrentSeasonUseCase: SetXtreamSeriesCurrentSeasonUseCase

    lateinit var uiState: Flow<PlayerUiState>
        private set
    private var contentInfo: ContentInfoUi? = null

    private var liveChannelJob: Job? = null
    private var alertDisplayJob: Job? = null
    private var sliderChangeFinishedJob: Job? = null
    var updateTimerJob: Job? = null


    private var stopScrollPager: Boolean = false


    var sliderInteracting: Boolean = false
    private var waitForTime1 = false
    private var waitForTime2 = false
    private var unlockControllerJob: Job? = null

    fun stopPlayer() {
        liveChannelJob?.cancel()
        alertDisplayJob?.cancel()

        setLoadingStateUseCase(false)

        saveWatchProgress()
        pausePlayerUseCase(true)

        // The reset runs later in a coroutine, so the state is not yet cleared when this function
        // returns.
        viewModelScope.launch {
            setPlayerStateUseCase.invoke(
                uiState.first().copy(
                    isPlaying = false, showChannelsList = false, videoData = null, currentPosition = 0L
                )
            )
        }
    }

    fun onSliderChanged(value: Float) {
        viewModelScope.launch {
            restartHideControllerJob()
            updateSliderProgress(value, false)
        }
    }

    fun onSliderInteracting(interacting: Boolean) {
        // Repeated events with the same value return here, so they do not restart the finish job.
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

        // Only one wait for the end of an interaction may run; a new event replaces the old one.
        sliderChangeFinishedJob?.cancel()
        sliderChangeFinishedJob = viewModelScope.launch {
            awaitSliderInteractionFinished(isInteracting = interacting)
        }
    }

    fun startSeriesEpisodeFromHomeScreen(
        contentInfoUi: ContentInfoUi, seriesData: SeriesEpisodeXtream,
        episodes: List<SeriesEpisodeXtream>?,
        seasonNum: String,
        episodeNum: Int,
    ) = viewModelScope.launch {
        var selectedContent: ContentInfoUi? = contentInfoUi

        val playLink = buildEpisodePlayingUrl(seriesData)
        if (playLink != null) {
            selectedContent = contentInfoUi.copy(title = seriesData.title, playingUrl = playLink, ccAccount = seriesData.id)
        }
        // With no play link built, the home-screen content is used unchanged.
        val cInfo = selectedContent ?: contentInfoUi
        setSelectedPlayerContentUseCase.invoke(cInfo)
        setSeriesEpisodesListUseCase.invoke(episodes)
        setSeriesCurrentEpisodeUseCase(seriesData)
        setXtreamSeriesCurrentEpisodeUseCase(contentInfoUi.id, episodeNum.toString())
        setXtreamSeriesCurrentSeasonUseCase(contentInfoUi.id, seasonNum)
        Logger.d("Set playing url: ${cInfo.playingUrl}", "XtreamAPI")
        Logger.d("Set current episode: $episodeNum", "XtreamAPI")
        Logger.d("Set current season: $seasonNum", "XtreamAPI")

        // indexOf uses equality, so an episode missing from the list gives -1 and a null list
        // gives null; both disable next and previous.
        val currentItemIndex = episodes?.indexOf(seriesData)
        // enable next button
        val isNextButtonEnable =
            currentItemIndex != null && currentItemIndex != -1 && currentItemIndex < episodes!!.size
        // Previous is enabled only when the episode is found and is not the first in the list.
        val isPreviousButtonEnable =
            currentItemIndex != null && currentItemIndex != -1 && currentItemIndex != 0
        // stopPlayer sets loading to false, so it must run before loading is set to true or the
        // loading state would be cleared right away.
        stopPlayer()
        setLoadingStateUseCase.invoke(true)
        stopScrollPager = true
        dismissPlayerErrorUseCase.invoke()

        this@PlayerViewModel.contentInfo = cInfo
        startPlayer(isNextButtonEnable, isPreviousButtonEnable)
        // Cancel any earlier unlock so only the latest episode's job runs.
        this@PlayerViewModel.unlockControllerJob?.cancel()
        this@PlayerViewModel.unlockControllerJob = viewModelScope.launch {
            unlockSeriesEpisode(isEpisodeFromHomeScreen = true, oldContent = cInfo)
        }
    }


    fun onPlayerError(playbackException: PlaybackException, context: Context) {
        // Stop the progress timer first so it does not keep updating position while the error is
        // handled.
        updateTimerJob?.cancel()

        viewModelScope.launch {
            val state = uiState.first()
            val cause = playbackException.cause
            // A BehindLiveWindowException means playback fell behind the live window, so the same
            // URL is set again to reload it, passing resumeTime, or 0 when none is stored.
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
                // The old duration and total belong to the stale window, so they are zeroed until
                // the reloaded stream reports new values.
                setPlayerStateUseCase.invoke(
                    state.copy(duration = 0L, total = 0L)
                )

            } else if (playbackException is ExoPlaybackException) {
                // Only ExoPlaybackException shows the toast, flags the error and pauses; other
                // PlaybackException types change no state here.
                Toast.makeText(
                    context, context.getString(R.string.player__error__toast), Toast.LENGTH_LONG
                ).show()
                setPlayerStateUseCase.invoke(
                    state.copy(isError = true)
                )
                onPlayerPauseClick()
            }
        }
    }

}
