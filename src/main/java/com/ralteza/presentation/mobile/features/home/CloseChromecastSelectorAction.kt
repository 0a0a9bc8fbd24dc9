package com.ralteza.presentation.mobile.features.home

import com.ralteza.domain.viewmodel.PlayerViewModel

/**
 * Closes only the Chromecast selector and leaves the cast type popup as it is.
 * A () -> Unit callback that closes the Chromecast selector only.
 */
internal class CloseChromecastSelectorAction(
    private val playerViewModel: PlayerViewModel,
) : () -> Unit {
    override fun invoke() {
        playerViewModel.closeChromecastSelector()
    }
}
