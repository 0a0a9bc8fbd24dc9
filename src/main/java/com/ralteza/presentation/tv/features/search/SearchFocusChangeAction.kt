/*
 * Mirrors focus events into shared state: the flag becomes true when the element gains focus and
 * false when it loses it.
 */
package com.ralteza.presentation.tv.features.search

import androidx.compose.runtime.MutableState
import androidx.compose.ui.focus.FocusState

internal class SearchFocusChangeAction(
    private val isSearchFocused: MutableState<Boolean>
) : (FocusState) -> Unit {
    override fun invoke(it: FocusState) {
        isSearchFocused.value = it.isFocused
    }
}
