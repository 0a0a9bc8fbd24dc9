/*
 * Moves the pager without animation to the page that matches the favorites state's content type,
 * suspending until the jump is done.
 */
package com.ralteza.presentation.mobile.features.favorites

import androidx.compose.foundation.pager.PagerState

import com.ralteza.data.data.SearchContentType
import com.ralteza.data.state.FavoritesUiState

// Pager pages are ordered channels, movies, series.
private suspend fun scrollToContentTypePage(favoritesUiState: FavoritesUiState, pagerState: PagerState) {
    // For example, the MOVIES content type maps to page 1.
    val page = when (favoritesUiState.contentType) {
        SearchContentType.CHANNELS -> 0
        SearchContentType.MOVIES -> 1
        SearchContentType.SERIES -> 2
        else -> -1
    }

    pagerState.scrollToPage(page = page)
}
