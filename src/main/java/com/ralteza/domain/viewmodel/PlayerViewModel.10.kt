package com.ralteza.domain.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.ralteza.data.state.PlayerUiState
import com.ralteza.domain.client.usecase.cast.CastSendPairedCommandUseCase
import com.ralteza.domain.playback.usecase.GetUiStateUseCase
import com.ralteza.domain.playback.usecase.SetPlayerStateUseCase
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch

@HiltViewModel
class PlayerViewModel @Inject constructor(
    private val setPlayerStateUseCase: SetPlayerStateUseCase,
    private val castSendPairedCommandUseCase: CastSendPairedCommandUseCase,
    getUiStateUseCase: GetUiStateUseCase
) : ViewModel() {

    val uiState: Flow<PlayerUiState> = getUiStateUseCase.uiState

    fun onBufferingChanged(isBuffering: Boolean) = viewModelScope.launch {
        // Copies the latest snapshot, so a change made between the read and the write is
        // overwritten.
        setPlayerStateUseCase(uiState.first().copy(buffering = isBuffering))
    }

    fun sendPairedTVCastCommand(
        url: String? = null,
        type: String,
        title: String? = null,
        subtitle: String? = null,
        position: Long? = null,
        duration: Long? = null,
        onSuccess: (() -> Unit)? = null,
        onError: ((is404: Boolean) -> Unit)? = null
    ) = viewModelScope.launch {
        // With no selected TV or no tvId, nothing is sent and neither callback runs.
        val castSelectedTV = uiState.first().castSelectedTV ?: return@launch
        val clientTV = castSelectedTV.tvId ?: return@launch
        val isVodVideo = uiState.first().isVodVideo
        val result = castSendPairedCommandUseCase(
            clientTV,
            type,
            isWebUrl = isVodVideo,
            url = url,
            channelTitle = title,
            channelImg = subtitle,
            // Position and duration only make sense for VOD content
            currentTime = if (isVodVideo) position else null,
            duration = if (isVodVideo) duration else null
        )
        // Failures are only reported for "play"; a failed command of any other type is dropped
        // without calling onError.
        if (result.isSuccess) {
            onSuccess?.invoke()
            // After a successful play, a paused local player sends a pause too, so the TV matches
            // the local state.
            if (type == "play") {
                if (uiState.first().isPaused) {
                    sendPairedTVCastCommandPause()
                }
            }
        } else if (type == "play") {
            // is404 is true only when the failure message is exactly "404"; a missing exception or
            // null message gives false.
            onError?.invoke(result.exceptionOrNull()?.message.equals("404"))
            onCastDeviceSelect(null, true)
        }
    }

    fun sendPairedTVCastCommandStop(onDone: (() -> Unit)? = null) = viewModelScope.launch {
        val castSelectedTV = uiState.first().castSelectedTV ?: return@launch
        val clientTVId = castSelectedTV.tvId ?: return@launch
        castSendPairedCommandUseCase(
            clientTVId,
            type = "stop",
            isWebUrl = uiState.first().isVodVideo
        )
        // onDone runs whatever the stop result, and the selected TV is cleared afterwards.
        onDone?.invoke()
        setPlayerStateUseCase(
            uiState.first().copy(
                castSelectedTV = null
            )
        )
    }

    fun sendPairedTVCastCommandPlay(onDone: (() -> Unit)? = null) = viewModelScope.launch {
        val castSelectedTV = uiState.first().castSelectedTV ?: return@launch
        val clientTVId = castSelectedTV.tvId ?: return@launch
        castSendPairedCommandUseCase(
            clientTVId,
            type = "castPlay"
        )
        onDone?.invoke()
    }

}
