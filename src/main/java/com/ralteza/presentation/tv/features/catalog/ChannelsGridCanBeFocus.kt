/*
 * Tells whether one grid cell may take focus, reading the shared Compose state on each call.
 */
package com.ralteza.presentation.tv.features.catalog

import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState

internal class ChannelsGridCanBeFocus(
    private val focusedItemIndexState: MutableIntState,
    private val index: Int,
    private val isGridFocusedState: MutableState<Boolean>,
) : () -> Boolean {
    /**
     * True for the cell whose index was last recorded, or for every cell while the grid is
     * focused.
     */
    override fun invoke(): Boolean = focusedItemIndexState.intValue == index || isGridFocusedState.value
}
