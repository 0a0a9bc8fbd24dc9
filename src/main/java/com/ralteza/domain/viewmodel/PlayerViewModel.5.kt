package com.ralteza.domain.viewmodel

import android.content.Context
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.mediarouter.media.MediaRouter
import com.ralteza.data.data.cast.PairedTvDevice
import com.ralteza.data.state.PlayerUiState
import com.ralteza.domain.interfaces.PlayerView
import com.ralteza.domain.playback.usecase.SetPlayerStateUseCase
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch

class PlayerViewModel(
    private val setPlayerStateUseCase: SetPlayerStateUseCase,
    ) : ViewModel() {

    // UI
    val uiState: Flow<PlayerUiState>
    private var castSearchJob: Job? = null
    private var castDevicesViewModel: CastDevicesViewModel? = null
    private var currentPlayer: PlayerView? = null

    /**
     * Clears all selector dialogs in state before hiding the selector and cancelling any running
     * search.
     */
    fun closeChromecastSelector() = viewModelScope.launch {
        setPlayerStateUseCase(
            uiState.first().copy(
                isChromecastSelectorActive = false,
                showCastNetworkErrorDialog = false,
                showCastDeviceNotFoundErrorVewDialog = false
            )
        )
        castDevicesViewModel?.hideChromecastSelector()
        castSearchJob?.cancel()
    }

    fun onCastRouteSelect(route: MediaRouter.RouteInfo?, isFromPlayer:Boolean) = viewModelScope.launch {
        castRouteSelect(route, this@PlayerViewModel, isFromPlayer)
    }

    fun unselectCastDevice() = viewModelScope.launch {
        val state = uiState.first()
        if (state.castSelectedTV != null) {
            sendPairedTVCastCommandStop()
        }
    }

    fun onCastAwait(await:Boolean) = viewModelScope.launch {
        setPlayerStateUseCase(
            uiState.first().copy(
                isCastAwaitingToStart =  await
            )
        )
    }

    fun onCastDeviceSelect(
        device: PairedTvDevice?,
        isFromPlayer: Boolean,
        onDone: (() -> Unit)? = null
        ) = viewModelScope.launch {
        val state = uiState.first()
        // Selecting null or the already selected TV turns casting off. A stop command goes out
        // only if a TV is selected, otherwise onDone runs at once, and the player is told to stop
        // casting either way.
        if (device == null || state.castSelectedTV == device) {
            if (state.castSelectedTV != null) {
                sendPairedTVCastCommandStop(onDone)
            }else {
                onDone?.invoke()
            }
            currentPlayer?.stopCasting()
        } else {
            setPlayerStateUseCase(
                state.copy(
                    castSelectedTV = device
                )
            )
            // Outside the player the choice is only stored in state, and nothing is sent to the
            // device.
            if(isFromPlayer){
                currentPlayer?.castToDevice(device)
            }
        }
    }

    /**
     * A codec error closes the selector so the dialog is shown alone.
     */
    fun toggleCastCodecErrorDialog(show: Boolean) = viewModelScope.launch {
        setPlayerStateUseCase(
            uiState.first().copy(
                isChromecastSelectorActive = false,
                showCastCodecErrorDialog = show
            )
        )
        castDevicesViewModel?.hideChromecastSelector()
    }

    fun toggleCastNetworkErrorDialog(
        show: Boolean,
        context: Context
    ) = viewModelScope.launch {
        setPlayerStateUseCase(uiState.first().copy(showCastNetworkErrorDialog = show))
        // Dismissing the network error dialog reopens the selector so the user can try again.
        if(!show) openChromecastCastSelector(context)

    }

    fun toggleCastNotFoundErrorDialog(
        show: Boolean
    ) = viewModelScope.launch {
        setPlayerStateUseCase(uiState.first().copy(showCastDeviceNotFoundErrorVewDialog = show))
        // Dismissing the not-found dialog restarts the device search.
        if(!show) runCastSelectorJob()
    }
}
