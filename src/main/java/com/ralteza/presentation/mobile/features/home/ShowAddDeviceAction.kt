/*
 * Callback that asks the cast devices view model to show the add-device screen.
 */
package com.ralteza.presentation.mobile.features.home

import com.ralteza.domain.viewmodel.CastDevicesViewModel

internal class ShowAddDeviceAction(private val castDevicesViewModel: CastDevicesViewModel) : () -> Unit {
    override fun invoke() {
        castDevicesViewModel.showAddDeviceScreen()
    }
}
