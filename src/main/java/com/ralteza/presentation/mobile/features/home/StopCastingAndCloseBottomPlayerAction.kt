/*
 * Stops casting through the player view model, then closes the bottom player when the passed state
 * shows it visible.
 */
package com.ralteza.presentation.mobile.features.home

import com.ralteza.data.state.PlayerUiState
import com.ralteza.domain.viewmodel.HomeScreenViewModel
import com.ralteza.domain.viewmodel.PlayerViewModel

internal fun StopCastingAndCloseBottomPlayerAction(
    playerViewModel: PlayerViewModel,
    playerUiState: PlayerUiState,
    homeScreenViewModel: HomeScreenViewModel
) {
    playerViewModel.stopCasting()
    // When the bottom player is not visible, only stopCasting runs.
    if (playerUiState.bottomPlayerVisible) {
        homeScreenViewModel.onBottomPlayerCloseButton()
    }
}
