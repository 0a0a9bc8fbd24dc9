/*
 * Moves focus to one grid index. It first scrolls the item into view when it is not in the last
 * layout, and it then marks the first selection as done.
 */
package com.ralteza.presentation.tv.features.catalog

import androidx.compose.foundation.lazy.grid.LazyGridState
import androidx.compose.runtime.MutableState
import androidx.compose.ui.focus.FocusRequester

/** Запрашивает фокус на указанный индекс (скроллит при необходимости) */
internal suspend fun requestFocusAt(
    gridState: LazyGridState,
    focusIndex: Int,
    isFirstElementSelectedState: MutableState<Boolean>,
    focusRequestersState: MutableState<MutableList<Pair<Int, FocusRequester>>>,
) {
    val isVisible = gridState.layoutInfo.visibleItemsInfo.any { it.index == focusIndex }
    // An index of -1 never scrolls.
    if (focusIndex != -1 && !isVisible) {
        gridState.scrollToItem(focusIndex, 0)
    }
    // Uses the first requester registered for the index. If there is none, nothing gets focus, but
    // the flag below is still set.
    focusRequestersState.value.firstOrNull { it.first == focusIndex }?.second?.requestFocus()
    isFirstElementSelectedState.value = true
}
