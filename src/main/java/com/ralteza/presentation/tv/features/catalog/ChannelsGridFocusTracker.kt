/*
 * Listens to focus changes for one grid cell. It records the cell's index as focused and marks the
 * first selection as done in the shared state.
 */
package com.ralteza.presentation.tv.features.catalog

import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.ui.focus.FocusState

internal class ChannelsGridFocusTracker(
    private val isGridFocusedState: MutableState<Boolean>,
    private val isFirstElementSelectedState: MutableState<Boolean>,
    private val focusedItemIndexState: MutableIntState,
    private val index: Int,
) : (FocusState) -> Unit {
    override fun invoke(focusState: FocusState) {
        // The index is recorded only once the flag is already set, so the event that sets the flag
        // does not record its own cell.
        if (focusState.isFocused && isGridFocusedState.value && isFirstElementSelectedState.value) {
            focusedItemIndexState.intValue = index
        }
        // Runs on any focus event, gained or lost, while the grid is focused.
        if (!isFirstElementSelectedState.value && isGridFocusedState.value) {
            isFirstElementSelectedState.value = true
        }
    }
}
