package com.ralteza.domain.viewmodel

import android.content.Context
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.ralteza.domain.logger.CrashlyticsLogger
import com.ralteza.domain.logger.LogEvents
import com.ralteza.framework.tools.NetworkManager
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch

class PlayerViewModel : ViewModel() {

    private var castSearchJob: Job? = null

    /**
     * Each of these launches a separate coroutine, and callers do not wait for it to finish.
     */
    fun logCastEvent(event: LogEvents) = viewModelScope.launch {
        val state = uiState.first()
        // A selected Chromecast takes precedence over a selected TV for both the name and the id.
        val deviceName = if (state.castSelectedChromecast != null) {
            state.castSelectedChromecast?.name ?: "Chromecast"
        } else {
            state.castSelectedTV?.name ?: "TV Device"
        }
        val deviceId = if (state.castSelectedChromecast != null) {
            "chromecast"
        } else {
            "TVID: " + (state.castSelectedTV?.tvId ?: null)
        }

        when (event) {
            LogEvents.CAST_STARTED -> CrashlyticsLogger.logCastStarted(deviceName, deviceId.toString())
            LogEvents.CAST_DISCONNECTED -> CrashlyticsLogger.logCastDisconnected(deviceName, deviceId.toString())
            else -> {}
        }
    }

    fun closeCastTypePopupSelector() = viewModelScope.launch {
        val state = uiState.first()
        setPlayerStateUseCase(state.copy(isCastSelectorPopupOpen = false))
        castDevicesViewModel?.dismissCastSelector()
    }

    fun openCastStopDialog() = viewModelScope.launch {
        val state = uiState.first()
        setPlayerStateUseCase(state.copy(isCastStopDialogOpen = true))
    }

    fun closeCastStopDialog() = viewModelScope.launch {
        val state = uiState.first()
        setPlayerStateUseCase(state.copy(isCastStopDialogOpen = false))
    }

    fun stopCasting(onDone: (() -> Unit)? = null) = viewModelScope.launch {
        // The log reads the selected device from the state, so it is requested before the route
        // and device are cleared.
        logCastEvent(LogEvents.CAST_DISCONNECTED)
        onCastRouteSelect(null, true)
        onCastDeviceSelect(null, true) { onDone?.invoke() }
        closeCastStopDialog()
    }

    fun openChromecastCastSelector(context: Context) {
        closeCastTypePopupSelector()
        if (NetworkManager(context).isWifiConnected() == false)
            toggleCastNetworkErrorDialog(true, context)
        else
            runCastSelectorJob()
    }

    // Shows the Chromecast selector; if no route was found after 90 s, reports that none was found.
    private fun runCastSelectorJob() {
        // Cancelling the previous search keeps only one 90 s timeout pending, so reopening the
        // selector restarts the wait.
        castSearchJob?.cancel()
        castSearchJob = viewModelScope.launch {
            val startTime = System.currentTimeMillis()
            var state = uiState.first()
            setPlayerStateUseCase(state.copy(isCastChromecastLoading = true))
            castDevicesViewModel?.showChromecastSelector()
            delay(90000)
            if ((System.currentTimeMillis() - startTime) >= 90000) {
                // State is read again after the wait because routes may have arrived during the 90
                // s.
                state = uiState.first()
                if (state.castRoutesList.isEmpty()) {
                    state = uiState.first()
                    setPlayerStateUseCase(state.copy(isCastChromecastLoading = false))
                    castDevicesViewModel?.hideChromecastSelector()
                    toggleCastNotFoundErrorDialog(true)
                }
            }
            state = uiState.first()
            setPlayerStateUseCase(state.copy(isCastChromecastLoading = true))
            castDevicesViewModel?.showChromecastSelector()
        }
    }

}
