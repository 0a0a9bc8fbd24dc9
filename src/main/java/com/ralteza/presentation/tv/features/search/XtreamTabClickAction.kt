/*
 * Handles an Xtream tab click by setting the shared focused index to 0 before the optional
 * callback runs.
 */
package com.ralteza.presentation.tv.features.search

import androidx.compose.runtime.MutableIntState

internal class XtreamTabClickAction(
    private val focusedItemIndexState: MutableIntState,
    private val onXtreamTabClick: (() -> Unit)?
) : () -> Unit {
    override fun invoke() {
        focusedItemIndexState.intValue = 0
        onXtreamTabClick?.invoke()
    }
}
