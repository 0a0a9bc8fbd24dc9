/*
 * Adapts a PagerState into a () -> Int that reads the pager's current page each time it is
 * invoked.
 */
package com.ralteza.presentation.mobile.features.search

import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.pager.PagerState

@OptIn(ExperimentalFoundationApi::class)
private class CurrentPageSupplier(
    private val pagerState: PagerState
) : () -> Int {
    override fun invoke(): Int {
        return pagerState.currentPage
    }
}
