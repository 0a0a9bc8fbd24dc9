package com.ralteza.domain.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.asFlow
import androidx.lifecycle.viewModelScope
import com.ralteza.data.data.SearchContentType
import com.ralteza.data.state.ContentInfoUi
import com.ralteza.data.state.PlayerUiState
import com.ralteza.domain.archives.usecase.UpdateEpgInfoUseCase
import com.ralteza.domain.auth.usecase.GetLogoServerUrlUseCase
import com.ralteza.domain.interfaces.PlayerView
import com.ralteza.domain.playback.usecase.RestartPlayingUrlUseCase
import com.ralteza.domain.playback.usecase.SetPlayerPausedUseCase
import com.ralteza.domain.playback.usecase.SetPlayerStateUseCase
import com.ralteza.domain.playback.usecase.StartChannelLiveUseCase
import com.ralteza.domain.playlist.usecase.GetLiveChannelUseCase
import com.ralteza.domain.xtream.usecase.GetXtreamLiveChannelUseCase
import com.ralteza.framework.extensions.nowSeconds
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first

class PlayerViewModel(
    private val pausePlayerUseCase: SetPlayerPausedUseCase,
    val setPlayerStateUseCase: SetPlayerStateUseCase,
    private val getLiveChannelUseCase: GetLiveChannelUseCase,
    private val getXtreamLiveChannelUseCase: GetXtreamLiveChannelUseCase,
    private val restartPlayingUrlUseCase: RestartPlayingUrlUseCase,
    private val startChannelLiveUseCase: StartChannelLiveUseCase,
    private val updateEpgInfoUseCase: UpdateEpgInfoUseCase,
    private val getLogoServerUrlUseCase: GetLogoServerUrlUseCase,
    val uiState : Flow<PlayerUiState>
) : ViewModel() {
    var currentPlayer: PlayerView? = null

    private var liveChannelJob : Job? = null

    private fun updateEpgInfoAsync(content: ContentInfoUi, resetEpgPosition:Boolean){
        // Cancel before the type check, so switching to non-channel content still stops an EPG
        // update pending for the previous channel.
        liveChannelJob?.cancel()
        if(content.contentType != SearchContentType.CHANNELS){return}

        liveChannelJob = viewModelScope.launch (Dispatchers.IO){
            val channelEntity = getLiveChannelUseCase.invoke(content.id)
            val xtreamChannelEntity = getXtreamLiveChannelUseCase.invoke(content.id)
            val logoServerUrl = getLogoServerUrlUseCase.invoke()
            
            // Xtream data wins over the playlist channel; an empty item is used when neither is found
            val channelInfo = xtreamChannelEntity?.toContentInfoUI() ?: channelEntity?.toChannelInfo(logoServerUrl,::epgDataFunction)?: ContentInfoUi()
            
            // On a reset, live playback starts and the main-thread EPG refresh runs before
            // updateEpgInfoUseCase stores the info.
            if(resetEpgPosition){
               
                startChannelLiveUseCase.invoke(channelInfo, logoServerUrl, ::epgPositionFunction)
                
                withContext(Dispatchers.Main){
                    epgMainUpdate()
                }
                
            }
            updateEpgInfoUseCase.invoke(channelInfo, resetEpgPosition)
        }
    }

    private var hideControllerJob : Job? = null
    private suspend fun restartHideControllerJob(onPlay: Boolean = false){
        // Only one hide timer runs at a time; each call restarts the delay.
        hideControllerJob?.cancel()
        // While paused no hide timer is started, so the controller stays visible. onPlay skips
        // this check because it is called while play is starting.
        if(!onPlay && uiState.first().isPaused){return}
        hideControllerJob = viewModelScope.launch {
            hideControllerJobBody()
        }
    }

    private fun collectPlayerPause() = viewModelScope.launch{
        playingPaused.asFlow().collect(::playerPauseCollector)
    }

    private fun collectCastRoutes() = viewModelScope.launch{
        // Returns without collecting when no player is set or it has no routes, so call this after
        // currentPlayer is assigned.
        val player = currentPlayer ?: return@launch
        val routesStateFlow = player.getRoutesList()?: return@launch
        routesStateFlow.collect(::castRoutesCollector)
    }

    private fun setPlaying(){
        viewModelScope.launch {
            // A player left in an exception state reloads its URL before resuming.
            if(uiState.first().isException)restartPlayingUrlUseCase.invoke()
            sendPairedTVCastCommandPlay()
            pausePlayerUseCase.invoke(false)
            // The state is read again after unpausing, and playStartTime is reset to now.
            setPlayerStateUseCase.invoke(uiState.first().copy(isPaused = false, playStartTime = nowSeconds()))
            startTimerJob()
            restartHideControllerJob(true)
        }
    }

    private suspend fun showPlayerController(){
        restartHideControllerJob()
        setPlayerStateUseCase.invoke(uiState.first().copy(playerController = true))
        showFullscreenSystemUi(true)
    }


}
