/*
 * Handles a channels tab click by setting the shared focused-item index to 0 and then calling the
 * optional callback, if one was given.
 */
package com.ralteza.presentation.tv.features.search

import androidx.compose.runtime.MutableIntState

internal class ChannelsTabClickAction(
    private val focusedItemIndexState: MutableIntState,
    private val onChannelsTabClick: (() -> Unit)?
) : () -> Unit {
    override fun invoke() {
        focusedItemIndexState.intValue = 0
        onChannelsTabClick?.invoke()
    }
}
