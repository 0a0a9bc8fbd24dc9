/*
 * Copies whether the drawer or any of its descendants holds focus into a shared Boolean state on
 * each focus change.
 */
package com.ralteza.presentation.tv.features.catalog

import androidx.compose.runtime.MutableState
import androidx.compose.ui.focus.FocusState

internal class DrawerFocusChangeListener(
    private val isDrawerFocusedState: MutableState<Boolean>
) : (FocusState) -> Unit {

    override fun invoke(focusState: FocusState) {
        isDrawerFocusedState.value = focusState.hasFocus
    }
}
