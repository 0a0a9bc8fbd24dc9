/*
 * Shows a searchable catalog of channel, movie and series groups as a horizontal pager, one page
 * per content type whose show flag is set in the catalog state. CatalogScreen collects the catalog
 * and home view models' state flows and keeps the pager and the view model's selected content type
 * in step both ways. A tab click or a state change scrolls the pager, and a swipe reports the new
 * page's type back through onSearchPageChanged. Group loading starts whenever a home loaded flag
 * or the selected type changes. CatalogResultPagerContent draws the search row and the pages, each
 * page holding its own list scroll state, whose position hides or shows the navigation bar.
 */
package com.ralteza.presentation.mobile.features.catalog

import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.focusable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.PagerState
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Search
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateMapOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.lifecycle.viewmodel.compose.viewModel
import com.ralteza.data.data.SearchContentType
import com.ralteza.domain.viewmodel.CatalogViewModel
import com.ralteza.domain.viewmodel.HomeScreenViewModel
import com.ralteza.framework.R
import com.ralteza.presentation.mobile.features.add_playlist.composable.ContentTypeSelector
import com.ralteza.presentation.mobile.features.common.NoFocusIndicatorTextField
import com.ralteza.presentation.mobile.features.loading.LoadingAnimationScreen
import com.ralteza.presentation.mobile.theme.MobileAppMainTheme

@Composable
fun CatalogScreen(
    modifier: Modifier = Modifier,
    catalogViewModel: CatalogViewModel = viewModel(),
    homeScreenViewModel: HomeScreenViewModel = viewModel(),
) {
    val uiState by catalogViewModel.uiState.collectAsState()
    val homeUiState by homeScreenViewModel.uiState.collectAsState()

    // The fixed order channels, movies, series sets the page order, and the list is rebuilt on
    // every recomposition. For example, with showChannels false and the other two true it is
    // [MOVIES, SERIES], so MOVIES is page 0.
    var visibleContentTypes = buildList {
        if (uiState.showChannels) add(SearchContentType.CHANNELS)
        if (uiState.showMovies) add(SearchContentType.MOVIES)
        if (uiState.showSeries) add(SearchContentType.SERIES)
    }
    // indexOf gives -1 when the selected type is hidden, and coerceAtLeast turns that into page 0.
    // The pageCount lambda reads the visible list, so the page count follows the number of visible
    // types.
    val pagerState = rememberPagerState(
        initialPage = visibleContentTypes.indexOf(uiState.contentType).coerceAtLeast(0),
        pageCount = { visibleContentTypes.size })

    // Reruns each time any of the three loaded flags changes. Each load call gets true only when
    // it matches the currently selected content type.
    LaunchedEffect(homeUiState.isChannelsLoaded, homeUiState.isMoviesLoaded , homeUiState.isSeriesLoaded) {
        catalogViewModel.loadChannelsGroups(uiState.contentType == SearchContentType.CHANNELS)
        catalogViewModel.loadMoviesGroups(uiState.contentType == SearchContentType.MOVIES)
        catalogViewModel.loadSeriesGroups(uiState.contentType == SearchContentType.SERIES)
    }

    // Moves the pager to the selected type's page. A hidden type gives -1, which is skipped so
    // that scrollToPage never gets an invalid index.
    LaunchedEffect(uiState.contentType) {
        val newPage = visibleContentTypes.indexOf(uiState.contentType)
        if (newPage != -1) {
            pagerState.scrollToPage(newPage)
        }
    }

    // Keyed on the same value as the effect above, so one type change both scrolls the pager and
    // reloads that type's groups with the default arguments.
    LaunchedEffect(uiState.contentType) {
        when (uiState.contentType) {
            SearchContentType.MOVIES -> catalogViewModel.loadMoviesGroups()
            SearchContentType.SERIES -> catalogViewModel.loadSeriesGroups()
            else -> catalogViewModel.loadChannelsGroups()
        }
    }

    // Also runs on first composition, so on entry the selected type is reset to the first visible
    // one, in the order channels, movies, series. If no type is visible, nothing is reported.
    LaunchedEffect(uiState.showChannels, uiState.showMovies, uiState.showSeries) {
        visibleContentTypes = buildList {
            if (uiState.showChannels) add(SearchContentType.CHANNELS)
            if (uiState.showMovies) add(SearchContentType.MOVIES)
            if (uiState.showSeries) add(SearchContentType.SERIES)
        }
        val newContentType = when {
            uiState.showChannels -> SearchContentType.CHANNELS
            uiState.showMovies -> SearchContentType.MOVIES
            uiState.showSeries -> SearchContentType.SERIES
            else -> null
        }
        newContentType?.let(catalogViewModel::onSearchPageChanged)
    }

    // Stacks the loading overlay on top of the column.
    Box(modifier = modifier) {
    Column {
        // Тулбар группы
        if (homeUiState.showGroupToolbar) {
            Row(
                modifier = Modifier.padding(dimensionResource(R.dimen.default_padding))
            ) {
                // Кнопка закрытия toolbar
                Image(painterResource(R.drawable.ic_group_toolbar_close), null,
                    modifier = Modifier.clickable {
                        // Closing is handled entirely by the home view model, which owns
                        // showGroupToolbar.
                        homeScreenViewModel.onCloseToolbar()
                    })
                Spacer(Modifier.weight(1f))
                // Если группа закреплена - кнопка открепления
                if (uiState.settingsGroup.pinned) {
                    Image(painterResource(R.drawable.ic_groups_unpin), null, modifier = Modifier.clickable {
                        // The pin and unpin icons call the same handler with the same category.
                        // Only the icon shows the current pinned state, and no direction is
                        // passed.
                        catalogViewModel.onToolbarPinClicked(uiState.settingsGroup.channelCategory)
                    })
                } else { // Иначе - кнопка закрепления
                    Image(painterResource(R.drawable.ic_groups_pin), null, modifier = Modifier.clickable {
                        catalogViewModel.onToolbarPinClicked(uiState.settingsGroup.channelCategory)
                    })
                }
            }
        }

        Text(
            text = stringResource(R.string.catalog_screen__title),
            modifier = Modifier.padding(
                start = dimensionResource(R.dimen.default_padding),
                top = dimensionResource(R.dimen.default_padding),
            ),
            color = MaterialTheme.colorScheme.onSurface,
            style = MaterialTheme.typography.headlineMedium,
        )
        Spacer(modifier = Modifier.height(dimensionResource(R.dimen.fat_padding)))
        // A tab click changes contentType in the view model, and the effect keyed on contentType
        // then scrolls the pager to match.
        ContentTypeSelector(uiState.contentType, {catalogViewModel.onContentTypeTabClick(it)}, uiState.showChannels, uiState.showMovies, uiState.showSeries)
        HorizontalDivider(
            modifier = Modifier.height(dimensionResource(R.dimen.search_tab_horizontal_divider_height)),
            color = Color.Gray
        )
        Spacer(modifier = Modifier.height(dimensionResource(R.dimen.fat_padding)))
        // Контент под свайп-пейджер
        CatalogResultPagerContent(catalogViewModel, homeScreenViewModel, pagerState, visibleContentTypes) { contentType ->
            catalogViewModel.onSearchPageChanged(contentType)
        }
    }

        // Анимация загрузки при необходимости
        if (uiState.isLoading) {
            // Placed after the Column inside the Box, so it is drawn over the pager.
            LoadingAnimationScreen(solidLoading = uiState.solidLoading)
        }
    }
}

/**
 * Draws the search row above the pager. Each page picks its groups and loaded flag by content type
 * and watches its own list scroll to drive the navigation bar.
 */
@Composable
private fun CatalogResultPagerContent(
    catalogViewModel: CatalogViewModel,
    homeScreenViewModel: HomeScreenViewModel,
    pagerState: PagerState,
    visibleContentTypes: List<SearchContentType>,
    onSearchPageChanged: (SearchContentType) -> Unit,
) {
    val uiState by catalogViewModel.uiState.collectAsState()
    // Reads the value directly rather than by delegation, which gives the same recomposition
    // behaviour.
    val homeUiState = homeScreenViewModel.uiState.collectAsState().value

    // Keyed by page index and kept across recompositions, so each page keeps its scroll position
    // while the screen stays in composition.
    val lazyListStates = remember { mutableStateMapOf<Int, LazyListState>() }

    // uiState is read inside collect at emission time, so the rebuilt list uses the latest flags.
    // An index past the list's end yields null from getOrNull and is ignored. The first emission
    // is the current page, reported as soon as the effect starts.
    LaunchedEffect(pagerState) {
        snapshotFlow { pagerState.currentPage }
            .collect { index ->
                val contentTypes = buildList {
                    if (uiState.showChannels) add(SearchContentType.CHANNELS)
                    if (uiState.showMovies) add(SearchContentType.MOVIES)
                    if (uiState.showSeries) add(SearchContentType.SERIES)
                }
                contentTypes.getOrNull(index)?.let(onSearchPageChanged)
            }
    }
    // SearchTextField
    Row(
        modifier = Modifier
            .padding(horizontal = dimensionResource(R.dimen.default_padding)),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        val focusManager = LocalFocusManager.current
        // Each edit goes to onSearchChangedDelayed. The Done key only clears focus, which
        // dismisses the keyboard.
        NoFocusIndicatorTextField(
            uiState.searchText,
            catalogViewModel::onSearchChangedDelayed,
            modifier = Modifier
                .weight(1f)
                .height(dimensionResource(R.dimen.catalog_screen__search_field_height))
                .clip(RoundedCornerShape(15.dp)),
            true,
            keyboardOptions = KeyboardOptions(imeAction = ImeAction.Done),
            keyboardActions = KeyboardActions(
                onDone = {
                    focusManager.clearFocus()
                }
            ),
            {
                // The placeholder uses the same string resource as the screen title.
                Text(text = stringResource(R.string.catalog_screen__title), color = Color.Gray)
            },
            {
                Icon(Icons.Default.Search, contentDescription = null)
            }
        )
        // The clear action shows only while there is text. It empties the text through the same
        // delayed handler, calls the cancel handler, and drops focus.
        if (uiState.searchText.isNotEmpty()) {
            Text(
                text = stringResource(R.string.search_search_clear),
                modifier = Modifier
                    .padding(
                        horizontal = dimensionResource(R.dimen.default_padding),
                        vertical = dimensionResource(R.dimen.ten_padding),
                    )
                    .clickable {
                        catalogViewModel.onSearchChangedDelayed("")
                        catalogViewModel.onSearchSearchCancelClick()
                        focusManager.clearFocus()
                    }
                    .focusable(),
                color = MaterialTheme.colorScheme.primary,
            )
        }
    }
    HorizontalPager(
        state = pagerState,
        modifier = Modifier.fillMaxWidth(1f),
        verticalAlignment = Alignment.Top,
    ) { index ->
        val contentType = visibleContentTypes[index]
        // The else branch covers SERIES and any other type, using the series groups and the series
        // loaded flag.
        val (groups, isReady) = when (contentType) {
            SearchContentType.CHANNELS -> uiState.channelsGroups to homeUiState.isChannelsLoaded
            SearchContentType.MOVIES -> uiState.moviesGroups to homeUiState.isMoviesLoaded
            else -> uiState.seriesGroups to homeUiState.isSeriesLoaded
        }

        // A list state is created the first time a page index is shown. The map is keyed by index,
        // not by type, so if the visible types change, an index keeps the scroll state of whatever
        // type used it before.
        val lazyListState = lazyListStates.getOrPut(index) { LazyListState() }
        // Estimates the scrolled distance as first visible index times that item's size plus its
        // offset. For example, index 2, size 80 and offset 15 give 175, which is above 10 and
        // hides the bar, while index 0 with offset 5 gives 5 and shows it. Inside collect, index
        // is the item index, not the page.
        LaunchedEffect(index) {
            snapshotFlow {
                val firstVisibleItem = lazyListState.layoutInfo.visibleItemsInfo.firstOrNull()
                Pair(lazyListState.firstVisibleItemIndex, firstVisibleItem?.size ?: 0)
            }.collect { (index, itemSize) ->
                val scrolled = index * itemSize + lazyListState.firstVisibleItemScrollOffset
                if (scrolled > 10) {
                    homeScreenViewModel.hideNavBar()
                } else {
                    homeScreenViewModel.showNavBar()
                }
            }
        }
        // When a user scroll starts while both recyclerNeedToScrollUp and categoryPinned are set,
        // the view model is told through changeRecyclerNeedToScroll(true). The flags are read at
        // the moment scrolling begins.
        LaunchedEffect(lazyListState) {
            snapshotFlow { lazyListState.isScrollInProgress }
                .collect { isScrolling ->
                    if (isScrolling && uiState.recyclerNeedToScrollUp && uiState.categoryPinned) {
                        catalogViewModel.changeRecyclerNeedToScroll(true)
                    }
                }
        }
        Box(modifier = Modifier.fillMaxSize()) {
            LazyColumn(
                modifier = Modifier.fillMaxSize(),
                state = lazyListState
            ) {
                groupContents(groups, onSnackChange = catalogViewModel::onSnackChange)
            }
            // Shown per page until the home view model marks that type as loaded, drawn over the
            // list and lifted 150.dp from the bottom.
            if (!isReady) {
                LoadingAnimationScreen(
                    modifier = Modifier.padding(bottom = 150.dp),
                    solidLoading = true,
                    text = stringResource(R.string.catalog_screen__content_loading_message)
                )
            }
        }
    }
}

@Preview
@Composable
fun PreviewChannelGroups() {

    // The preview renders only the theme wrapper, with no content inside.
    MobileAppMainTheme {
    }
}
