/*
 * Draws the Series tab of the search type selector with a fixed string label. SeriesSearchTab
 * wraps construction and invocation, and the current selection is passed in as type. A click
 * always reports SERIES through the callback, whatever is selected now.
 */
package com.ralteza.presentation.mobile.features.search

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.ralteza.data.data.SearchContentType
import com.ralteza.framework.R
import com.ralteza.presentation.mobile.features.common.SearchTabSelectorItem

/**
 * Series tab content
 */
private class SearchContentSelectorSeriesTab(
    private val searchContentType: SearchContentType,
    private val onSearchSearchTabClick: (SearchContentType) -> Unit,
) {
    @Composable
    operator fun invoke(
        itemScope: LazyItemScope,
    ) {
        // Focus comes from comparing the selected type with SERIES. For example, while ALL or
        // CHANNELS is selected, this tab renders unfocused.
        SearchTabSelectorItem(
            text = stringResource(R.string.search_search_series),
            focused = searchContentType == SearchContentType.SERIES,
            searchContentType = SearchContentType.SERIES,
            onSearchSearchTabClick = onSearchSearchTabClick,
        )
    }
}

@Composable
fun LazyItemScope.SeriesSearchTab(
    type: SearchContentType,
    onSearchSearchTabClick: (SearchContentType) -> Unit,
) = SearchContentSelectorSeriesTab(type, onSearchSearchTabClick)(this)
