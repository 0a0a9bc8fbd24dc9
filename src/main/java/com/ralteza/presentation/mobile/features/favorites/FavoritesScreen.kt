/*
 * Shows the user's favorites as a title, a content-type tab row and a horizontal pager with
 * channels, movies and series pages. FavoritesScreen reads FavoritesUiState from
 * FavoritesViewModel and turns tab clicks, page changes and reload requests into calls on that
 * view model. Item clicks and favorite toggles go to HomeScreenViewModel instead. Tabs and pager
 * stay in step both ways: the pager animates to the page for the state's content type, and each
 * change of the current page is reported back through onSearchPageChanged. Favorites load on first
 * composition and again when the end of a list is reached, either when scrolling stops at the last
 * item or when the last item is composed.
 */
package com.ralteza.presentation.mobile.features.favorites

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.foundation.lazy.grid.items
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.SideEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.lifecycle.viewmodel.compose.viewModel

import com.ralteza.data.data.SearchContentType
import com.ralteza.data.state.ContentInfoUi
import com.ralteza.data.state.FavoritesUiState
import com.ralteza.domain.viewmodel.FavoritesViewModel
import com.ralteza.domain.viewmodel.HomeScreenViewModel
import com.ralteza.framework.R
import com.ralteza.presentation.mobile.features.add_playlist.composable.ContentTypeSelector
import com.ralteza.presentation.mobile.features.group.ContentListChannel
import com.ralteza.presentation.mobile.theme.MobileAppMainTheme

import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

/**
 * Both view models default to viewModel(), so they are scoped to the nearest ViewModelStoreOwner
 * and shared with any other caller in that scope that asks for the same class.
 */
@Composable
fun FavoritesScreen(
    modifier: Modifier = Modifier,
    favoritesViewModel: FavoritesViewModel = viewModel(),
    homeScreenViewModel: HomeScreenViewModel = viewModel(),
) {
    // Recomposes the screen on each new FavoritesUiState the view model emits; the whole state is
    // passed down to the content.
    val uiState by favoritesViewModel.uiState.collectAsState()
    // Handed down to the LazyColumn branch in FavoritesContentResults and bound only there, so the
    // scroll-stop reload below reacts to channel-style lists but not to grids.
    val channelsListState = rememberLazyListState()
    // Holds the reload launched by the scroll-stop check so a new scroll can cancel it; it is read
    // only inside the effect, so replacing it does not recompose the screen.
    var debounceJob by remember { mutableStateOf<Job?>(null) }
    val coroutineScope = rememberCoroutineScope()

    // Keyed on the list state, so the collector starts once and restarts only if a different state
    // object is passed; snapshotFlow emits each time isScrollInProgress flips, giving one event
    // when a scroll starts and one when it ends.
    LaunchedEffect(channelsListState) {
        snapshotFlow {
            channelsListState.isScrollInProgress
        }.collect { searchIsScrollInProgress ->
            if (searchIsScrollInProgress) {
                // A new scroll cancels the reload job kept from the previous stop, if there is
                // one.
                debounceJob?.cancel()
            } else {
                // Reload favorites once scrolling stops at the last item
                if (channelsListState.layoutInfo.visibleItemsInfo.lastOrNull()?.index == channelsListState.layoutInfo.totalItemsCount - 1) {
                    // With 20 favorites, a scroll that stops with index 19 as the last visible
                    // item matches 20 - 1 and launches a reload. With an empty list, lastOrNull()
                    // is null and never equals -1, so nothing is launched.
                    coroutineScope.launch {
                        favoritesViewModel.loadFavorites()
                    }.also {
                        debounceJob = it
                    }
                }
            }
        }
    }

    // Runs once when the screen enters composition, not on recomposition, and gives the first
    // load; the two end-of-list triggers may ask for more loads right after it.
    LaunchedEffect(Unit) {
        favoritesViewModel.loadFavorites()
    }

    // The content composable gets only state and callbacks, which lets the preview below render it
    // without any view model.
    FavoritesScreenContent(
        modifier = modifier,
        channelsListState = channelsListState,
        favoritesUiState = uiState,
        onContentTypeTabClick = {
            favoritesViewModel.onContentTypeTabClick(it)
        },
        onFavoritesContentClick = {
            homeScreenViewModel.onFavoritesContentClick(it)
        },
        onContentFavoriteButtonClick = {
            homeScreenViewModel.onContentFavoriteButtonClick(it)
        },
        loadFavorites = {
            favoritesViewModel.loadFavorites()
        },
        onSearchPageChanged = {
            favoritesViewModel.onSearchPageChanged(it)
        }
    )
}

/**
 * Stacks the title, tab selector, divider and pager in one Column. Every callback is nullable or
 * defaults to a no-op, so callers may leave any of them out.
 */
@Composable
private fun FavoritesScreenContent(
    modifier: Modifier = Modifier,
    channelsListState: LazyListState = LazyListState(),
    favoritesUiState: FavoritesUiState = FavoritesUiState(),
    onContentTypeTabClick: ((SearchContentType) -> Unit)? = null,
    onFavoritesContentClick: ((ContentInfoUi) -> Unit)? = null,
    onContentFavoriteButtonClick: ((ContentInfoUi) -> Unit)? = null,
    loadFavorites: () -> Unit = {},
    onSearchPageChanged: (Int) -> Unit = {},
) {
    Column(
        modifier = modifier,
    ) {
        Text(
            text = stringResource(R.string.favorites_screen__title),
            modifier = Modifier.padding(
                start = dimensionResource(R.dimen.default_padding),
                top = dimensionResource(R.dimen.default_padding)
            ),
            color = MaterialTheme.colorScheme.onSurface,
            style = MaterialTheme.typography.headlineMedium,
        )
        Spacer(modifier = Modifier.height(dimensionResource(R.dimen.fat_padding)))
        // The channels tab is always offered. The movies and series tabs follow the same two flags
        // that set the pager's page count.
        ContentTypeSelector(
            type = favoritesUiState.contentType,
            onContentTypeTabClick = { onContentTypeTabClick?.invoke(it) },
            showChannels = true,
            showMovies = favoritesUiState.showMovies,
            showSeries = favoritesUiState.showSeries
        )
        HorizontalDivider(
            color = Color.Gray,
            modifier = Modifier.height(dimensionResource(R.dimen.search_tab_horizontal_divider_height))
        )
        FavoritesContentResults(
            favoritesUiState = favoritesUiState,
            channelsListState = channelsListState,
            onFavoritesContentClick = onFavoritesContentClick,
            onContentFavoriteButtonClick = onContentFavoriteButtonClick,
            loadFavorites = loadFavorites,
            onSearchPageChanged = onSearchPageChanged
        )
    }
}

/**
 * Renders one pager page per content type, each holding a list, a two-column grid or an
 * empty-state message.
 */
@Composable
private fun FavoritesContentResults(
    favoritesUiState: FavoritesUiState = FavoritesUiState(),
    channelsListState: LazyListState = LazyListState(),
    onFavoritesContentClick: ((ContentInfoUi) -> Unit)? = null,
    onContentFavoriteButtonClick: ((ContentInfoUi) -> Unit)? = null,
    loadFavorites: (() -> Unit)? = null,
    onSearchPageChanged: ((Int) -> Unit)? = null,

    ) {
    val coroutineScope = rememberCoroutineScope()
    // The page count is read through a lambda, so it follows the flags as the state changes while
    // the pager state itself stays remembered; for example, showMovies true and showSeries false
    // gives 2 pages.
    val pagerState = rememberPagerState(initialPage = 0) {
        // Pages keep their places (channels, movies, series), so the pager reaches the last one
        // that is shown; with neither, it holds just the channels page.
        if (favoritesUiState.showSeries) 3 else if (favoritesUiState.showMovies) 2 else 1
    }

    // Emits the starting page 0 and then each new current page, so the view model hears about
    // swipes as well as tab-driven moves.
    LaunchedEffect(pagerState) {
        snapshotFlow { pagerState.currentPage }
            .collect { page ->
                onSearchPageChanged?.invoke(page)
            }
    }

    // Runs after every successful recomposition, so a change of contentType, such as one from a
    // tab click, animates the pager to the page at that value's ordinal. The page order used below
    // (channels, movies, series) must therefore match the declaration order of SearchContentType.
    SideEffect {
        coroutineScope.launch {
            pagerState.animateScrollToPage(
                page = favoritesUiState.contentType.ordinal,
                pageOffsetFraction = 0f
            )
        }
    }
    HorizontalPager(
        state = pagerState,
        modifier = Modifier
            .fillMaxWidth()
            .fillMaxHeight(),
        verticalAlignment = Alignment.Top
    ) { page ->
        val channels = when (page) {
            // The page index picks the list: 1 gives movies, 2 gives series, and 0 or any other
            // index gives channels.
            1 -> favoritesUiState.movies
            2 -> favoritesUiState.series
            else -> favoritesUiState.channels
        }

        when {
            channels.isNotEmpty() -> {
                val firstContent = channels.firstOrNull()
                // The layout follows the first item's type, not the page. CHANNELS items get a
                // vertical list bound to the shared list state, and anything else gets a
                // two-column grid. The list is non-empty here, so firstContent is never null.
                if (firstContent?.contentType == SearchContentType.CHANNELS) {
                    LazyColumn(
                        state = channelsListState
                    ) {
                        items(items = channels) { content ->
                            ContentListChannel(
                                content = content,
                                onContentClick = onFavoritesContentClick,
                                onContentFavoriteButtonClick = onContentFavoriteButtonClick
                            )

                            // Runs when the last item enters composition, so a reload is requested
                            // each time that item is composed anew, for instance by scrolling back
                            // to it. Matching is by id, so an earlier item
                            // sharing the last item's id also triggers it.
                            if (content.id ==
                                channels.lastOrNull()?.id
                            ) {
                                LaunchedEffect(content.id) {
                                    loadFavorites?.invoke()
                                }
                            }
                        }

                    }
                } else {
                    LazyVerticalGrid(
                        columns = GridCells.Fixed(2),
                        modifier = Modifier.padding(
                            start = dimensionResource(R.dimen.half_padding),
                            end = dimensionResource(R.dimen.half_padding)
                        )
                    ) {
                        // Grid cells use the same row composable. No list state reaches the grid,
                        // so its only reload trigger is the last-item effect below.
                        items(items = channels) { content ->
                            ContentListChannel(
                                content = content,
                                onContentClick = onFavoritesContentClick,
                                onContentFavoriteButtonClick = onContentFavoriteButtonClick
                            )

                            if (content.id ==
                                channels.lastOrNull()?.id
                            ) {
                                // Keyed on the id, so the load is asked for once while that last
                                // item stays composed. If the list changes and a different item
                                // becomes last, its own effect starts a new request.
                                LaunchedEffect(content.id) {
                                    loadFavorites?.invoke()
                                }
                            }
                        }
                    }
                }

            }

            else -> {
                // The empty page picks its message with the same 1/2/else mapping as the list
                // choice, so page 0 shows the channels text.
                val textResId = when (page) {
                    1 -> R.string.favorites_screen__movies_empty_text
                    2 -> R.string.favorites_screen__series_empty_text
                    else -> R.string.favorites_screen__channels_empty_text
                }
                Column(
                    modifier = Modifier,
                    horizontalAlignment = Alignment.CenterHorizontally
                ) {

                    // A null contentDescription makes accessibility services treat the picture as
                    // decoration, so only the text below it is read out.
                    Image(
                        painter = painterResource(R.drawable.favorites_promo),
                        contentDescription = null
                    )
                    Text(
                        text = stringResource(textResId),
                        modifier = Modifier.padding(dimensionResource(R.dimen.default_padding)),
                        color = MaterialTheme.colorScheme.onPrimary,
                        style = MaterialTheme.typography.titleMedium,
                        textAlign = TextAlign.Center
                    )

                }
            }
        }
    }
}

/**
 * Five channels with both flags on give three pages. Page 0 shows the channel list, while pages 1
 * and 2 fall to the empty-state branch because movies and series are empty. No callbacks are
 * passed, so clicks and reloads do nothing here.
 */
@Preview(showBackground = false)
@Composable
private fun FavoritesScreenContentPreview() {
    MobileAppMainTheme {
        FavoritesScreenContent(
            favoritesUiState = FavoritesUiState(
                contentType = SearchContentType.CHANNELS,
                channels = listOf(
                    ContentInfoUi(id = 1, name = "Centr", contentType = SearchContentType.CHANNELS),
                    ContentInfoUi(id = 2, name = "Rossia 1", contentType = SearchContentType.CHANNELS),
                    ContentInfoUi(id = 3, name = "STS", contentType = SearchContentType.CHANNELS),
                    ContentInfoUi(id = 4, name = "TNT", contentType = SearchContentType.CHANNELS),
                    ContentInfoUi(id = 5, name = "Canal 1", contentType = SearchContentType.CHANNELS),
                ),
                movies = emptyList(),
                series = emptyList(),
                showMovies = true,
                showSeries = true
            )
        )
    }
}
