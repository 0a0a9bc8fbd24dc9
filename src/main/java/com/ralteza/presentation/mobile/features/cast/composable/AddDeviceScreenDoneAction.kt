/*
 * Done handler: it runs onClick first, then refreshes the paired-device list, and when
 * openLinkedTVs is set it also closes the add-device screen and opens linked TVs, passing true.
 */
package com.ralteza.presentation.mobile.features.cast.composable

import com.ralteza.data.state.CastDevicesUiState
import com.ralteza.domain.viewmodel.CastDevicesViewModel
import com.ralteza.domain.viewmodel.HomeScreenViewModel

internal class AddDeviceScreenDoneAction(
    private val onClick: () -> Unit,
    private val castDeviceViewModel: CastDevicesViewModel,
    private val uiState: CastDevicesUiState,
    private val homeScreenViewModel: HomeScreenViewModel
) : () -> Unit {
    override fun invoke(): Unit =
        onClick().also {
            castDeviceViewModel.updatePairedDevicesList()
            // The flag is read from the uiState captured at construction, not from any newer
            // state.
            if (uiState.openLinkedTVs) {
                castDeviceViewModel.dismissAddDeviceScreen()
                homeScreenViewModel.onLinkedTVsClick(true)
            }
        }
}
