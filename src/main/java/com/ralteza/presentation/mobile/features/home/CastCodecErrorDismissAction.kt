/*
 * Passes false to the player view model's cast codec error dialog toggle.
 */
package com.ralteza.presentation.mobile.features.home

import com.ralteza.domain.viewmodel.PlayerViewModel

internal fun CastCodecErrorDismissAction(playerViewModel: PlayerViewModel) {
    playerViewModel.toggleCastCodecErrorDialog(false)
}
