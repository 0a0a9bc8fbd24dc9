/*
 * Returns the pager's current page index, read from PagerState again on each invocation.
 */
package com.ralteza.presentation.mobile.features.favorites

import androidx.compose.foundation.pager.PagerState

private class FavoritesContentResultsPageIndex(private val pagerState: PagerState): Function0<Int> {

    override fun invoke(): Int {
        return pagerState.currentPage
    }

}
