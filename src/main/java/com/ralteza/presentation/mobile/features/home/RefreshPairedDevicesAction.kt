/*
 * Callback that asks the cast devices view model to refresh its paired devices list.
 */
package com.ralteza.presentation.mobile.features.home

import com.ralteza.domain.viewmodel.CastDevicesViewModel

internal class RefreshPairedDevicesAction(private val castDevicesViewModel: CastDevicesViewModel) :
    () -> Unit {
    override fun invoke() {
        castDevicesViewModel.updatePairedDevicesList()
    }
}
