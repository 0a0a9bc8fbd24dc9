/*
 * A one-argument callback that passes each Float it receives, unchanged, to the held
 * PlayerViewModel's onSliderChanged.
 */
package com.ralteza.presentation.mobile.features.player

import com.ralteza.domain.viewmodel.PlayerViewModel

private class PlayerSliderOnValueChange(
    private val playerViewModel: PlayerViewModel
) : Function1<Float, Unit> {
    override fun invoke(value: Float) {
        playerViewModel.onSliderChanged(value)
    }
}
