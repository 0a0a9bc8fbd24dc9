/*
 * Draws the All tab of the search type selector, labelled with a formatted resource string that
 * contains allItemsCount. AllSearchTab creates the class and invokes it with the item scope. A
 * click reports SearchContentType.ALL through the supplied callback.
 */
package com.ralteza.presentation.mobile.features.search

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.ralteza.data.data.SearchContentType
import com.ralteza.framework.R
import com.ralteza.presentation.mobile.features.common.SearchTabSelectorItem

/**
 * All tab content, titled with the total result count
 */
private class SearchContentSelectorAllTab(
    private val allItemsCount: Int,
    private val searchContentType: SearchContentType,
    private val onSearchSearchTabClick: (SearchContentType) -> Unit,
) {
    @Composable
    operator fun invoke(
        itemScope: LazyItemScope,
    ) {
        // The resource text serves as the format pattern, with allItemsCount as its only argument;
        // with 12 results, its placeholder is filled with 12. The tab is focused only while the
        // selected type is ALL.
        SearchTabSelectorItem(
            text = String.format(
                stringResource(R.string.search_search_all_placeholder),
                allItemsCount,
            ),
            focused = searchContentType == SearchContentType.ALL,
            searchContentType = SearchContentType.ALL,
            onSearchSearchTabClick = onSearchSearchTabClick,
        )
    }
}

@Composable
fun LazyItemScope.AllSearchTab(
    allItemsCount: Int,
    type: SearchContentType,
    onSearchSearchTabClick: (SearchContentType) -> Unit,
) = SearchContentSelectorAllTab(allItemsCount, type, onSearchSearchTabClick)(this)
