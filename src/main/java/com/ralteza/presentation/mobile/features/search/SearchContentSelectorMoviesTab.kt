/*
 * Draws the Movies tab of the search type selector with a fixed string label. MoviesSearchTab
 * wraps construction and invocation, and the current selection is passed in as type. A click
 * always reports MOVIES through the callback, whatever is selected now.
 */
package com.ralteza.presentation.mobile.features.search

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.ralteza.data.data.SearchContentType
import com.ralteza.framework.R
import com.ralteza.presentation.mobile.features.common.SearchTabSelectorItem

/**
 * Movies tab content
 */
private class SearchContentSelectorMoviesTab(
    private val searchContentType: SearchContentType,
    private val onSearchSearchTabClick: (SearchContentType) -> Unit,
) {
    @Composable
    operator fun invoke(
        itemScope: LazyItemScope,
    ) {
        // Focus comes from comparing the selected type with MOVIES. For example, while ALL or
        // SERIES is selected, this tab renders unfocused.
        SearchTabSelectorItem(
            text = stringResource(R.string.search_search_movies),
            focused = searchContentType == SearchContentType.MOVIES,
            searchContentType = SearchContentType.MOVIES,
            onSearchSearchTabClick = onSearchSearchTabClick,
        )
    }
}

@Composable
fun LazyItemScope.MoviesSearchTab(
    type: SearchContentType,
    onSearchSearchTabClick: (SearchContentType) -> Unit,
) = SearchContentSelectorMoviesTab(type, onSearchSearchTabClick)(this)
