/*
 * Runs when the user picks a paired TV: it shows a short toast naming the device, hands the device
 * and the isFromPlayer flag to the player view model, then closes the open cast pickers.
 */
package com.ralteza.presentation.mobile.features.home

import android.content.Context
import android.widget.Toast
import com.ralteza.data.data.cast.PairedTvDevice
import com.ralteza.domain.viewmodel.CastDevicesViewModel
import com.ralteza.domain.viewmodel.PlayerViewModel

internal class CastDeviceSelectAction(
    private val context: Context,
    private val playerViewModel: PlayerViewModel,
    private val isFromPlayer: Boolean,
    private val castDevicesViewModel: CastDevicesViewModel,
) : (PairedTvDevice) -> Unit {
    override fun invoke(it: PairedTvDevice) {
        Toast.makeText(
            context,
            "${it.name} is selected",
            Toast.LENGTH_SHORT
        ).show()
        playerViewModel.onCastDeviceSelect(
            it,
            isFromPlayer
        )
        // The three close calls come after onCastDeviceSelect, so they run only once that call
        // returns.
        playerViewModel.closeCastTypePopupSelector()
        castDevicesViewModel.dismissCastSelector()
        playerViewModel.closeChromecastSelector()
    }
}
