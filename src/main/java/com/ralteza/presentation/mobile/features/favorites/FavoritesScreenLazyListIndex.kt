/*
 * Returns the index of the lazy list's first visible item, read again on each invocation.
 */
package com.ralteza.presentation.mobile.features.favorites

import androidx.compose.foundation.lazy.LazyListState

private class FavoritesScreenLazyListIndex(private val lazyListState: LazyListState): Function0<Int> {

    override fun invoke(): Int {
        return lazyListState.firstVisibleItemIndex
    }

}
