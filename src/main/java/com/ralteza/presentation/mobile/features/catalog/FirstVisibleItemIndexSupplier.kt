/*
 * Reads the list's first visible item index on each call, so it can serve as a snapshotFlow block.
 */
package com.ralteza.presentation.mobile.features.catalog

import androidx.compose.foundation.lazy.LazyListState

class FirstVisibleItemIndexSupplier(private val lazyListState: LazyListState) : () -> Int {

    override fun invoke(): Int {
        return lazyListState.firstVisibleItemIndex
    }
}
