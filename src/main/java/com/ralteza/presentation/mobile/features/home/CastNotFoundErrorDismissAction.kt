/*
 * Passes false to the player view model's cast-not-found error dialog toggle.
 */
package com.ralteza.presentation.mobile.features.home

import com.ralteza.domain.viewmodel.PlayerViewModel

internal fun CastNotFoundErrorDismissAction(playerViewModel: PlayerViewModel) {
    playerViewModel.toggleCastNotFoundErrorDialog(false)
}
