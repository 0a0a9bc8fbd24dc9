/*
 * Draws the Channels tab of the search type selector with a fixed string label. ChannelsSearchTab
 * wraps construction and invocation, and the current selection is passed in as type. A click
 * always reports CHANNELS through the callback, whatever is selected now.
 */
package com.ralteza.presentation.mobile.features.search

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.ralteza.data.data.SearchContentType
import com.ralteza.framework.R
import com.ralteza.presentation.mobile.features.common.SearchTabSelectorItem

/**
 * Channels tab content
 */
private class SearchContentSelectorChannelsTab(
    private val searchContentType: SearchContentType,
    private val onSearchSearchTabClick: (SearchContentType) -> Unit,
) {
    @Composable
    operator fun invoke(
        itemScope: LazyItemScope,
    ) {
        // Focus comes from comparing the selected type with CHANNELS. For example, while ALL or
        // MOVIES is selected, this tab renders unfocused.
        SearchTabSelectorItem(
            text = stringResource(R.string.search_search_channels),
            focused = searchContentType == SearchContentType.CHANNELS,
            searchContentType = SearchContentType.CHANNELS,
            onSearchSearchTabClick = onSearchSearchTabClick,
        )
    }
}

@Composable
fun LazyItemScope.ChannelsSearchTab(
    type: SearchContentType,
    onSearchSearchTabClick: (SearchContentType) -> Unit,
) = SearchContentSelectorChannelsTab(type, onSearchSearchTabClick)(this)
