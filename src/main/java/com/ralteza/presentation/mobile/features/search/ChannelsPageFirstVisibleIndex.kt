/*
 * Exposes the channels list's first visible item index as a () -> Int, read fresh on every call.
 */
package com.ralteza.presentation.mobile.features.search

import androidx.compose.foundation.lazy.LazyListState

private class ChannelsPageFirstVisibleIndex(private val lazyChannelsPageState: LazyListState) : () -> Int {
    override fun invoke(): Int {
        return lazyChannelsPageState.firstVisibleItemIndex
    }
}
