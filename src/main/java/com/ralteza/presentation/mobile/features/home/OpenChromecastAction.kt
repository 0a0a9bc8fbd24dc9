/*
 * Callback asking the player view model to open the Chromecast selector with the Context given at
 * construction.
 */
package com.ralteza.presentation.mobile.features.home

import android.content.Context
import com.ralteza.domain.viewmodel.PlayerViewModel

internal class OpenChromecastAction(
    private val playerViewModel: PlayerViewModel,
    private val context: Context,
) : () -> Unit {
    override fun invoke() {
        playerViewModel.openChromecastCastSelector(context)
    }
}
