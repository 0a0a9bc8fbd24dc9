/*
 * Passes a Boolean state into FocusProperties.canFocus, so whether the cell can focus follows that
 * state.
 */
package com.ralteza.presentation.tv.features.catalog

import androidx.compose.runtime.State
import androidx.compose.ui.focus.FocusProperties

private class ChannelsGridCanFocusModifier(
    private val canBeFocusState: State<Boolean>,
) : (FocusProperties) -> Unit {
    override fun invoke(focusProperties: FocusProperties) {
        // The state is read on each call, not captured once.
        focusProperties.canFocus = canBeFocusState.value
    }
}
