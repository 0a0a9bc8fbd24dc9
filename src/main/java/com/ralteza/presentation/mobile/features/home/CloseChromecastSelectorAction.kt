package com.ralteza.presentation.mobile.features.home

import com.ralteza.domain.viewmodel.PlayerViewModel

/**
 * Closes only the Chromecast selector and leaves the cast type popup as it is.
 */
internal fun CloseChromecastSelectorAction(playerViewModel: PlayerViewModel) {
    playerViewModel.closeChromecastSelector()
}
