/*
 * Returns the series list's first visible item index each time this () -> Int is called.
 */
package com.ralteza.presentation.mobile.features.search

import androidx.compose.foundation.lazy.LazyListState

private class SeriesPageFirstVisibleIndex(
    private val lazySeriesPageState: LazyListState
) : () -> Int {
    override fun invoke(): Int {
        return lazySeriesPageState.firstVisibleItemIndex
    }
}
