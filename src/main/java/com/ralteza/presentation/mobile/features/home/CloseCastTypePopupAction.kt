/*
 * Callback that closes the cast-type popup selector through the player view model.
 */
package com.ralteza.presentation.mobile.features.home

import com.ralteza.domain.viewmodel.PlayerViewModel

internal class CloseCastTypePopupAction(
    private val playerViewModel: PlayerViewModel,
    ) : () -> Unit {
    override fun invoke() {
        playerViewModel.closeCastTypePopupSelector()
    }
}
