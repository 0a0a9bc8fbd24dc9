/*
 * Fills a lazy column with one rail item for each pair of focus requester and navigation item.
 * Each row compares its item name with the current category id. That result and the shared
 * drawer-focus state set the selected and focusable flags passed to FocusableRailItem. The
 * selection callbacks and the drawer state are passed through unchanged.
 */
package com.ralteza.presentation.tv.features.catalog

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.focus.FocusRequester

import com.ralteza.domain.uidata.TvNavigationRailItem

internal class NavigationRailItemsBuilder(
    private val items: List<Pair<FocusRequester, TvNavigationRailItem>>,
    private val currentCategoryId: String,
    private val isDrawerFocusedState: MutableState<Boolean>,
    private val isSearchFocused: Boolean,
    private val onCategorySelect: (String, String) -> Unit,
    private val setCurrentCategoryId: (String) -> Unit
) : (LazyListScope) -> Unit {

    override fun invoke(lazyColumn: LazyListScope) {
        with(lazyColumn) {
            // Keys come from item names, so names must be unique, because Compose lazy lists
            // reject duplicate keys. The key also keeps each row's remembered state tied to its
            // item if the list is reordered.
            items(
                count = items.size,
                key = { index -> items[index].second.name },
                itemContent = { index ->
                    val data = items[index]
                    val focusRequester = data.first
                    val value = data.second
                    val isCategorySelected = remember(
                        key1 = currentCategoryId,
                        key2 = value.name,
                        calculation = { derivedStateOf { currentCategoryId == value.name } }
                    )
                    val isSelected = isDrawerFocusedState.value || isCategorySelected.value
                    FocusableRailItem(
                        navItem = value,
                        focusRequester = focusRequester,
                        isSelected = isCategorySelected.value,
                        isFocusable = isSelected,
                        isSearchFocused = isSearchFocused,
                        isDrawerFocusedState = isDrawerFocusedState,
                        onCategorySelect = onCategorySelect,
                        setCurrentCategoryId = setCurrentCategoryId
                    )
                }
            )
        }
    }
}
