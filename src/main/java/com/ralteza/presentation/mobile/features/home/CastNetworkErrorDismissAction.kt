/*
 * Passes false and the caller's Context to the player view model's cast network error dialog
 * toggle.
 */
package com.ralteza.presentation.mobile.features.home

import android.content.Context

import com.ralteza.domain.viewmodel.PlayerViewModel

internal fun CastNetworkErrorDismissAction(playerViewModel: PlayerViewModel, context: Context) {
    playerViewModel.toggleCastNetworkErrorDialog(
        false,
        context,
    )
}
