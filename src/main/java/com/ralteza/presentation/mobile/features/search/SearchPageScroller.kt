/*
 * Moves a pager to the page that shows a given search content type. The page is found by the
 * type's position in the current UI state's ordered searchPages list.
 */
package com.ralteza.presentation.mobile.features.search

import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.pager.PagerState
import androidx.compose.runtime.State
import com.ralteza.data.data.SearchContentType
import com.ralteza.data.state.SearchScreenUiState

@OptIn(ExperimentalFoundationApi::class)
private class SearchPageScroller(
    private val searchContentType: SearchContentType,
    private val pagerState: PagerState,
    private val searchContentUiState: State<SearchScreenUiState>
) {
    /**
     * Suspends while the pager scrolls, so it must run in a coroutine. Any type other than
     * CHANNELS, MOVIES or SERIES goes to page 0.
     */
    suspend fun scroll() {
        pagerState.scrollToPage(
            when (searchContentType) {
                // Example: if searchPages is [MOVIES, CHANNELS], CHANNELS scrolls to page 1.
                SearchContentType.CHANNELS -> {
                    searchContentUiState.value.searchPages.indexOf(SearchContentType.CHANNELS)
                }

                SearchContentType.MOVIES -> {
                    searchContentUiState.value.searchPages.indexOf(SearchContentType.MOVIES)
                }

                // indexOf gives -1 when the type is not in searchPages, and that value is passed
                // to scrollToPage unchanged.
                SearchContentType.SERIES -> {
                    searchContentUiState.value.searchPages.indexOf(SearchContentType.SERIES)
                }

                else -> 0
            }
        )
    }
}
