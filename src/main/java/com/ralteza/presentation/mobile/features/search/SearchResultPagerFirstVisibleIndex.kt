package com.ralteza.presentation.mobile.features.search

import androidx.compose.foundation.lazy.LazyListState

/**
 * Reads the first visible item index of the channels page
 */
private class SearchResultPagerFirstVisibleIndex(
    private val lazyChannelsPageState: LazyListState,
) : Function0<Int> {
    /**
     * Reads the state on every call, so callers get the current scroll position.
     */
    override fun invoke(): Int {
        return lazyChannelsPageState.firstVisibleItemIndex
    }
}
