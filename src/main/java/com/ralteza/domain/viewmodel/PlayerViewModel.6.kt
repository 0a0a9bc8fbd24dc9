package com.ralteza.domain.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.ralteza.data.data.xtream.MovieDataXtream
import com.ralteza.data.state.ContentInfoUi
import com.ralteza.data.state.PlayerUiState
import com.ralteza.domain.interfaces.PlayerView
import com.ralteza.domain.logger.LogEvents
import com.ralteza.domain.playback.usecase.DismissPlayerErrorUseCase
import com.ralteza.domain.playback.usecase.PlayChannelStreamUseCase
import com.ralteza.domain.playback.usecase.SetBottomPlayerStateVisibleUseCase
import com.ralteza.domain.playback.usecase.SetLoadingStateUseCase
import com.ralteza.domain.playback.usecase.SetPlayerStateUseCase
import com.ralteza.domain.playback.usecase.SetSelectedPlayerContentUseCase
import com.ralteza.framework.tools.Logger
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch

class PlayerViewModel(

    val uiState: Flow<PlayerUiState>,

    private val setSelectedPlayerContentUseCase: SetSelectedPlayerContentUseCase,

    private val playChannelStreamUseCase: PlayChannelStreamUseCase,

    private val setPlayerStateUseCase: SetPlayerStateUseCase,
    private val dismissPlayerErrorUseCase: DismissPlayerErrorUseCase,

    private val setBottomPlayerStateVisibleUseCase: SetBottomPlayerStateVisibleUseCase,
    private val setLoadingStateUseCase: SetLoadingStateUseCase,

) : ViewModel() {

    private var currentPlayer: PlayerView? = null
    private var stopScrollPager: Boolean = false
    private var contentInfo: ContentInfoUi? = null
    /**
     * Replaced on every start from the home screen; holds only the most recent stream request.
     */
    private var unlockControllerJob: Job? = null

    fun setBottomPlayerVisible(isVisible: Boolean) = viewModelScope.launch {
        // Captured before the visibility update so the cast check reflects the state from before
        // the bottom player was hidden.
        val shouldStopSendingKeyEventsToTV =
            uiState.first().castSelectedTV != null || uiState.first().castSelectedChromecast != null
        setBottomPlayerStateVisibleUseCase(isVisible)
        // Reads the state again after the visibility update instead of reusing the earlier
        // snapshot, then clears the focused item.
        setPlayerStateUseCase(uiState.first().copy(focusedBottomPlayerItem = null))
        // Hiding the bottom player ends an active cast session
        if (!isVisible && shouldStopSendingKeyEventsToTV) {
            currentPlayer?.stopCasting()
            logCastEvent(LogEvents.CAST_DISCONNECTED)
        }
    }

    suspend fun startChannelFromHomeScreen(content: ContentInfoUi?) {
        stopPlayer()
        stopScrollPager = true
        dismissPlayerErrorUseCase()

        contentInfo = content
        startPlayer()
        updateEpgInfoAsync(content)
        // Cancels any earlier stream start so an older request cannot finish after this newer
        // channel has begun.
        unlockControllerJob?.cancel()
        unlockControllerJob = viewModelScope.launch {
            playChannelStreamUseCase(content)
        }
    }

    fun startMovieFromHomeScreen(contentInfoUi: ContentInfoUi, movieData: MovieDataXtream?) = viewModelScope.launch {
        // When no URL can be built, the content is used unchanged, including its name.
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

        stopPlayer()
        setLoadingStateUseCase(true)
        stopScrollPager = true
        dismissPlayerErrorUseCase()

        contentInfo = content
        startPlayer()

        // Only the latest start keeps running; a quick second selection cancels the first before
        // its stream plays.
        unlockControllerJob?.cancel()
        unlockControllerJob = viewModelScope.launch {
            playChannelStreamUseCase(content)
        }
    }

}
