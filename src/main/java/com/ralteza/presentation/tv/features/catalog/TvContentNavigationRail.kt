/*
 * Builds a vertical category rail for a TV catalog screen. The public composable wraps a private
 * content composable and turns a chosen category name into updates on both view models, also
 * clearing search box focus. The content composable selects the first item when no category is
 * current. It tracks whether focus is inside the list through a shared MutableState and draws one
 * card per item. Each card selects its category as soon as it gains focus, and only the selected
 * card can take focus until the rail itself holds focus.
 */
package com.ralteza.presentation.tv.features.catalog

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.MarqueeAnimationMode
import androidx.compose.foundation.background
import androidx.compose.foundation.basicMarquee
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.NavigationRail
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusProperties
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.Devices.TV_1080p
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.lifecycle.viewmodel.compose.viewModel
import androidx.tv.material3.CardDefaults
import androidx.tv.material3.MaterialTheme
import androidx.tv.material3.Text
import com.ralteza.domain.uidata.TvNavigationRailItem
import com.ralteza.domain.viewmodel.CatalogViewModel
import com.ralteza.domain.viewmodel.FavoritesViewModel
import com.ralteza.framework.R
import com.ralteza.presentation.tv.common.TvOutlineCard
import com.ralteza.presentation.tv.theme.TvAppMainTheme
import com.ralteza.presentation.tv.util.Gradients

@Composable
fun TvContentNavigationRail(
    currentCategoryId: String,
    items: List<Pair<FocusRequester, TvNavigationRailItem>>,
    onCategorySelect: ((String, String) -> Unit)? = null,
    catalogViewModel: CatalogViewModel = viewModel(),
    favoritesViewModel: FavoritesViewModel = viewModel(),
    isDrawerFocusedState: MutableState<Boolean> = mutableStateOf(false),
    isSearchFocused: Boolean = false
) {
    // The name, not the id, goes to both view models. Search box focus is set to false at the same
    // time, so moving onto a category pulls the catalog out of its search-focused state.
    TvContentNavigationRailContent(
        items = items,
        currentCategoryId = currentCategoryId,
        onCategorySelect = onCategorySelect,
        setCurrentCategoryId = {
            catalogViewModel.setCurrentCategoryId(it)
            favoritesViewModel.setCurrentCategoryId(it)
            catalogViewModel.setSearchBoxFocused(false)
        },
        isDrawerFocusedState = isDrawerFocusedState,
        isSearchFocused = isSearchFocused,
    )
}

@Composable
private fun TvContentNavigationRailContent(
    items: List<Pair<FocusRequester, TvNavigationRailItem>>,
    currentCategoryId: String,
    onCategorySelect: ((String, String) -> Unit)? = null,
    setCurrentCategoryId: ((String) -> Unit)? = null,
    isDrawerFocusedState: MutableState<Boolean> = mutableStateOf(false),
    isSearchFocused: Boolean = false
) {
    val firstInit = remember { mutableStateOf(true) }
    // The Unit key runs this once, on first composition, and reports the first item's name. Later
    // changes to the items list do not run it again, and an empty list does nothing.
    LaunchedEffect(Unit) {
        items.firstOrNull()?.second?.let { setCurrentCategoryId?.invoke(it.name) }
    }
    NavigationRail(
        containerColor = Color.Transparent,
        contentColor = Color.Transparent
    ) {
        // This runs during composition, not in an effect, so both callbacks fire again on every
        // recomposition while the id stays empty. For example, with a first item of id "1" and
        // name "Text category", onCategorySelect gets ("1", "Text category") and
        // setCurrentCategoryId gets "Text category".
        if (currentCategoryId.isEmpty()) {
            items.firstOrNull()?.second?.let {
                onCategorySelect?.invoke(it.id, it.name)
                setCurrentCategoryId?.invoke(it.name)
            }
        }
        LazyColumn(
            modifier = Modifier
                .onFocusChanged {
                    // hasFocus is true while the list or any child holds focus. This flag feeds
                    // isFocusable for every item and decides whether the selected card shows its
                    // red border.
                    isDrawerFocusedState.value =
                        it.hasFocus // проверяем, находится ли фокус на левом меню
                }
                .fillMaxHeight(),
            verticalArrangement = Arrangement.spacedBy(8.dp),
            content = {
                items(items) { item ->
                    FocusableRailItem(
                        navItem = item.second,
                        focusRequester = item.first,
                        isSelected = currentCategoryId == item.second.name,
                        isFocusable = isDrawerFocusedState.value && !isSearchFocused,
                        isSearchFocused = isSearchFocused,
                        isDrawerFocusedState = isDrawerFocusedState,
                        onCategorySelect = onCategorySelect,
                        setCurrentCategoryId = setCurrentCategoryId,
                        modifier = Modifier
                    )
                }
            }
        )
        firstInit.value = false
    }
}

/**
 * Renders one fixed-size card. Selection is matched by name, so two items sharing a name would
 * both show as selected.
 */
@Composable
fun FocusableRailItem(
    navItem: TvNavigationRailItem,
    focusRequester: FocusRequester,
    isSelected: Boolean,
    isFocusable: Boolean,
    isSearchFocused: Boolean,
    isDrawerFocusedState: MutableState<Boolean>,
    onCategorySelect: ((String, String) -> Unit)?,
    setCurrentCategoryId: ((String) -> Unit)?,
    modifier: Modifier = Modifier
) {
    val isFocused = remember { mutableStateOf(false) }
    TvOutlineCard(
        modifier = modifier
            .focusRequester(focusRequester)
            .focusProperties {
                // With isFocusable built from the drawer and search flags, other items take focus
                // only while the drawer already reports focus and search is not focused; the
                // selected item always can, so focus can enter the rail.
                canFocus = isFocusable || isSelected
            }
            .onFocusChanged {
                (it.isFocused).also {
                    isFocused.value = it
                    // Only gaining focus selects this card's category. Losing focus changes
                    // nothing, so the last focused card stays current after focus leaves the rail.
                    if (it) {
                        onCategorySelect?.invoke(navItem.id, navItem.name)
                        setCurrentCategoryId?.invoke(navItem.name)
                    }
                }
            }
            .size(
                width = dimensionResource(id = R.dimen.tv__catalog_screen__navigation_rail_content_width),
                height = dimensionResource(id = R.dimen.tv__catalog_screen__navigation_rail_content_height)
            )
            .border(
                if (isSelected && isDrawerFocusedState.value && !isSearchFocused) {
                    BorderStroke(2.dp, Color.Red)
                } else BorderStroke(0.dp, Color.Unspecified)
            )
            .background(if (isSelected) Gradients.focusAndSelectGradient else Gradients.notSelectedGradient)
            .padding(dimensionResource(R.dimen.default_padding)),
        colors = CardDefaults.colors(
            containerColor = Color.Transparent
        )
    ) {
        Box(
            modifier = Modifier.fillMaxSize(),
            contentAlignment = Alignment.Center
        ) {
            // The selected card's title scrolls at once, while other titles scroll only while
            // focused. Text is held to one line with an ellipsis, so names with line breaks or
            // long names do not grow the card.
            Text(
                text = navItem.name,
                modifier = Modifier
                    .padding(bottom = 4.dp)
                    .fillMaxWidth()
                    .basicMarquee(
                        animationMode = if (isSelected) MarqueeAnimationMode.Immediately else MarqueeAnimationMode.WhileFocused
                    ),
                color = Color.White,
                textAlign = TextAlign.Start,
                overflow = TextOverflow.Ellipsis,
                maxLines = 1,
                style = MaterialTheme.typography.bodySmall,
            )
        }
    }
}

@Composable
@Preview(device = TV_1080p)
private fun TvContentNavigationRailPrview() {
    // Two entries share id "1" but have different names. Because selection compares names, only
    // the first one is drawn as selected.
    val list = listOf(
        Pair(FocusRequester(), TvNavigationRailItem("1", "Text category")),
        Pair(FocusRequester(), TvNavigationRailItem("2", "Text category with too long and large name")),
        Pair(FocusRequester(), TvNavigationRailItem("1", "Text category two\nlines")),
    )
    TvAppMainTheme {
        // No callbacks are passed, so the launched effect and focus changes update nothing. The
        // non-empty id skips the first-item auto-select branch.
        TvContentNavigationRailContent(list, "Text category")
    }
}
