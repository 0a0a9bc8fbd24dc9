/*
 * Forwards to the player view model's closeCastStopDialog and does nothing else.
 */
package com.ralteza.presentation.mobile.features.home

import com.ralteza.domain.viewmodel.PlayerViewModel

internal fun CloseCastStopDialogAction(playerViewModel: PlayerViewModel) {
    playerViewModel.closeCastStopDialog()
}
