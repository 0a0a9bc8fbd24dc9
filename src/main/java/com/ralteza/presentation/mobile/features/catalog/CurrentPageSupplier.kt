/*
 * Reads the pager's current page anew on every call, so no stale value is kept.
 */
package com.ralteza.presentation.mobile.features.catalog

import androidx.compose.foundation.pager.PagerState

class CurrentPageSupplier(private val pagerState: PagerState) : () -> Int {

    override fun invoke(): Int {
        return pagerState.currentPage
    }
}
