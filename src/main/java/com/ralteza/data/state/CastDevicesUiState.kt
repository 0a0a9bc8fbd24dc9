/*
 * Immutable UI state for cast devices, holding form input, dialog and error flags, selected
 * devices and the paired-device list.
 */
package com.ralteza.data.state

import com.ralteza.data.data.cast.PairedTvDevice
import com.ralteza.framework.base.ViewState

/**
 * Implements ViewState, and each default is empty, false or null, so a no-argument instance shows
 * no dialog or error and lists no paired devices.
 */
data class CastDevicesUiState(
    val code: String = "",
    val name: String = "",
    val displayAddDevice: Boolean = false,
    val displayAddError: Boolean = false,
    val displayRemoveError: Boolean = false,
    val displayCastSelector: Boolean = false,
    val displayChromecastSelector: Boolean = false,
    val openLinkedTVs: Boolean = false,
    val currentDevice: PairedTvDevice? = null,
    val showConfirmDeleteDialog: Boolean = false,
    val castSelectedDevice: PairedTvDevice? = null,
    val pairedDevices: List<PairedTvDevice> = emptyList(),
    val isSubmitButtonEnabled: Boolean = false,
) : ViewState
