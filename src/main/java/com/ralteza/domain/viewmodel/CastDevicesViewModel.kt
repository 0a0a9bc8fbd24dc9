/*
 * Holds the UI state for the cast-device screens and drives pairing, unpairing and listing of
 * paired TVs through the injected use cases. Every change goes through updateState, which copies
 * CastDevicesUiState with new fields. Adding a device runs in order: showAddDeviceScreen, then
 * onCodeChanged and onNameChanged, then onSubmitButtonClick. Deleting one needs
 * showConfirmDeleteDialog first, because it stores the currentDevice that removeLinkedTV later
 * reads.
 */
package com.ralteza.domain.viewmodel

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import com.ralteza.data.data.cast.PairedTvDevice
import com.ralteza.data.state.CastDevicesUiState
import com.ralteza.domain.client.usecase.cast.CastGetPairedDevicesUseCase
import com.ralteza.domain.client.usecase.cast.CastPairDeviceUseCase
import com.ralteza.domain.client.usecase.cast.CastSendPairedCommandUseCase
import com.ralteza.domain.client.usecase.cast.CastUnpairDeviceUseCase
import com.ralteza.framework.base.MvvmViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch

class CastDevicesViewModel @Inject constructor(
    savedStateHandle: SavedStateHandle,
    private val castPairDeviceUseCase: CastPairDeviceUseCase,
    private val castUnpairDeviceUseCase: CastUnpairDeviceUseCase,
    private val getPairedDevicesUseCase: CastGetPairedDevicesUseCase,
    private val castSendPairedCommandUseCase: CastSendPairedCommandUseCase,
) : MvvmViewModel<CastDevicesUiState>(savedStateHandle) {

    private companion object {
        const val TAG = "CastDevicesViewModel"
    }

    override fun getInitialState(): CastDevicesUiState = CastDevicesUiState()

    /**
     * Replaces the stored list with whatever the use case returns, so the list is never merged
     * with older entries.
     */
    fun updatePairedDevicesList() = viewModelScope.launch {
        val connectedDevices = getPairedDevicesUseCase().castPairedDevices
        updateState {
            copy(
                pairedDevices = connectedDevices
            )
        }
    }

    fun showCastSelector() = viewModelScope.launch {
        updateState {
            copy(
                displayCastSelector = true
            )
        }
    }

    fun dismissCastSelector() = viewModelScope.launch {
        updateState {
            copy(
                displayCastSelector = false
            )
        }
    }

    fun showChromecastSelector() = viewModelScope.launch {
        updateState {
            copy(
                displayChromecastSelector = true
            )
        }
    }

    fun hideChromecastSelector() = viewModelScope.launch {
        updateState {
            copy(
                displayChromecastSelector = false
            )
        }
    }

    /**
     * The code is stored uppercased, and any non-empty input enables submit; for example, "ab1" is
     * stored as "AB1" with submit enabled, while "" disables it.
     */
    fun onCodeChanged(code: String) {
        updateState {
            copy(
                code = code.uppercase(),
                isSubmitButtonEnabled = code.isNotEmpty()
            )
        }
    }

    fun onNameChanged(name: String) {
        updateState {
            copy(
                name = name
            )
        }
    }

    fun onAddErrorDismiss() {
        updateState {
            copy(
                displayAddError = false
            )
        }
    }

    /**
     * openLinkedTVs defaults to false, so a call without arguments also resets it.
     */
    fun showAddDeviceScreen(openLinkedTVs: Boolean = false) {
        updateState {
            copy(
                displayAddDevice = true,
                openLinkedTVs = openLinkedTVs,
            )
        }
    }

    // Without the add-device screen on display, a given callback handles the back navigation
    fun dismissAddDeviceScreen(onBackClick: (() -> Unit)? = null) {
        // This branch also clears name and code, so the next opening of the add-device screen
        // starts blank.
        if (state.displayAddDevice || onBackClick==null) {
            viewModelScope.launch {
                updateState {
                    copy(
                        name = "",
                        code = "",
                        displayAddDevice = false,
                        openLinkedTVs = false,
                    )
                }
            }
        }else{
            onBackClick()
        }
    }

    /**
     * The device is kept in state so that removeLinkedTV can read its tvId after the user
     * confirms.
     */
    fun showConfirmDeleteDialog(device: PairedTvDevice) {
        updateState {
            copy(
                currentDevice = device,
                showConfirmDeleteDialog = true
            )
        }
    }

    fun dismissConfirmDeleteDialog() {
        updateState {
            copy(
                currentDevice = null,
                showConfirmDeleteDialog = false
            )
        }
    }

    fun removeLinkedTV(
        onSuccess: () -> Unit,
        onFailure: () -> Unit,
    ) = viewModelScope.launch {
        // Reads the current state once; with no device selected, it falls back to an empty id.
        val targetId = uiState.first().currentDevice?.tvId ?: ""
        val result = castUnpairDeviceUseCase(targetId)

        if (result.isSuccess) {
            onSuccess()
            // The list is refreshed only after a successful unpair, in a coroutine of its own.
            updatePairedDevicesList()
        } else {
            onFailure()
        }
        // Closes the dialog and clears currentDevice whether or not the unpair succeeded.
        dismissConfirmDeleteDialog()
    }

    fun onSubmitButtonClick(onSuccess: () -> Unit) {
        // Code and name are captured before the request starts, so edits made while it runs don't
        // change what is sent.
        val loginCode = uiState.value.code
        val deviceName = uiState.value.name

        viewModelScope.launch {
            // An empty name is sent as null rather than as an empty string.
            val result = castPairDeviceUseCase(
                code = loginCode,
                tvName = deviceName.ifEmpty { null }
            )

            if (result.isSuccess) {
                // Called without a callback, so it always resets the fields and hides the screen
                // before onSuccess runs.
                dismissAddDeviceScreen()
                onSuccess()
            } else {
                // The error flag stays set until onAddErrorDismiss clears it.
                updateState {
                    copy(
                        displayAddError = true,
                    )
                }
            }
        }
    }

}
