/*
 * Builds the search screen: a title, a search field, a row of content-type tabs and a horizontal
 * pager of result lists. State comes from SearchViewModel.uiState, and user actions go back to it
 * as callbacks; only clicks on a result go to HomeScreenViewModel. The pager and the selected
 * searchContentType are kept in step in both directions: a swipe reports the new page through
 * onSearchPageChanged, and a changed type scrolls the pager. The first visible index of each list
 * is written back to the view model and read again as that list's starting index, so lists reopen
 * where they were left.
 */
package com.ralteza.presentation.mobile.features.search

import androidx.compose.foundation.clickable
import androidx.compose.foundation.focusable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Search
import androidx.compose.material3.Icon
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
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.focus.FocusDirection
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.lifecycle.viewmodel.compose.viewModel
import com.ralteza.data.data.SearchContentType
import com.ralteza.data.state.ContentInfoUi
import com.ralteza.data.state.SearchScreenUiState
import com.ralteza.domain.viewmodel.HomeScreenViewModel
import com.ralteza.domain.viewmodel.SearchViewModel
import com.ralteza.framework.R
import com.ralteza.presentation.mobile.features.common.NoFocusIndicatorTextField
import com.ralteza.presentation.mobile.features.loading.LoadingAnimationScreen
import com.ralteza.presentation.mobile.theme.MobileAppMainTheme
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

@Composable
fun SearchScreen(
    modifier: Modifier = Modifier,
    searchViewModel: SearchViewModel = viewModel(),
    homeScreenViewModel: HomeScreenViewModel = viewModel(),
) {
    // Collecting the StateFlow as Compose state makes the whole screen recompose each time uiState
    // emits.
    val searchContentUiState by searchViewModel.uiState.collectAsState()

    // Keyed on Unit, so this runs once each time the screen enters composition. It requests user
    // settings first, then re-sends the search text already held in state so that results are
    // rebuilt for it.
    LaunchedEffect(Unit) {
        searchViewModel.collectUserSettings()
        searchViewModel.onSearchTextChanged(searchContentUiState.searchText)
    }

    Column(
        modifier
            .fillMaxWidth()
    ) {

        Text(
            text = "Search",
            modifier = Modifier.padding(
                start = dimensionResource(R.dimen.default_padding),
                top = dimensionResource(R.dimen.default_padding)
            ),
            color = MaterialTheme.colorScheme.onSurface,
            style = MaterialTheme.typography.headlineMedium
        )
        Spacer(modifier = Modifier.height(dimensionResource(R.dimen.default_padding)))

        SearchField(
            searchText = searchContentUiState.searchText,
            onSearchTextChanged = { searchViewModel.onSearchTextChanged(it) },
            onSearchSearchCancelClick = { searchViewModel.onSearchSearchCancelClick() }
        )

        // With empty text the tab row is left out entirely. allItemsCount is the size of the
        // unfiltered result list, not of the selected tab.
        if (searchContentUiState.searchText.isNotEmpty()) {
            SearchContentSelector(
                allItemsCount = searchContentUiState.searchResultContent.size,
                searchContentType = searchContentUiState.searchContentType,
                showChannels = searchContentUiState.showChannels,
                showMovies = searchContentUiState.showMovies,
                showSeries = searchContentUiState.showSeries,
                onSearchSearchTabClick = { searchViewModel.onSearchSearchTabClick(it) }
            )
        }

        // The pager is always composed, even with empty text, so its page count depends only on
        // searchPages.
        SearchResultPagerContent(
            type = searchContentUiState.searchContentType,
            searchContent = searchContentUiState.searchResultContent,
            onSearchSearchContentClick = { homeScreenViewModel.onSearchSearchContentClick(it) },
            onSearchPageChanged = { searchViewModel.onSearchPageChanged(it) }
        )
    }

    // Emitted after the Column, so the loading animation is drawn after the screen content rather
    // than in place of it.
    if (searchContentUiState.isLoading) {
        LoadingAnimationScreen()
    }
}

@Composable
private fun SearchResultPagerContent(
    type: SearchContentType = SearchContentType.ALL,
    searchContent: List<ContentInfoUi> = emptyList(),
    onSearchSearchContentClick: (ContentInfoUi) -> Unit = {},
    onSearchPageChanged: (Int) -> Unit = {},
    searchViewModel: SearchViewModel = viewModel(),
    homeScreenViewModel: HomeScreenViewModel = viewModel()
) {
    // Holds the pending job for DebouncedEpgUpdateCollector. Because it is remembered, the same
    // holder survives recomposition, so a later emission can see the job an earlier one left
    // behind.
    val debounceJob = remember { mutableStateOf<Job?>(null) }

    val coroutineScope = rememberCoroutineScope()

    // The State object itself is kept, not just its value, because SearchAllItems and
    // SearchContentItem take the holder and read it themselves.
    val searchContentUiStateHolder = searchViewModel.uiState.collectAsState()
    val searchContentUiState by searchContentUiStateHolder

    // The saved index is only used the first time each list state is remembered. Later changes to
    // savedAllListIndex and the other saved indexes do not move an existing list.
    val allListState: LazyListState =
        rememberLazyListState(
            initialFirstVisibleItemIndex = searchContentUiState.savedAllListIndex
        )
    val channelsListState: LazyListState =
        rememberLazyListState(
            initialFirstVisibleItemIndex = searchContentUiState.savedChannelsListIndex
        )
    val moviesListState: LazyListState =
        rememberLazyListState(
            initialFirstVisibleItemIndex = searchContentUiState.savedMoviesListIndex
        )
    val seriesListState: LazyListState =
        rememberLazyListState(
            initialFirstVisibleItemIndex = searchContentUiState.savedSeriesListIndex
        )

    // Each page is a composable lambda, so its list is composed only when the pager invokes it for
    // a visible page.
    val allListComposable = @Composable {
        LazyColumn(
            state = allListState
        ) {
            SearchAllItems(
                searchContent = searchContent,
                onSearchSearchContentClick = onSearchSearchContentClick,
                homeScreenViewModel = homeScreenViewModel,
                searchViewModel = searchViewModel,
                searchContentUiState = searchContentUiStateHolder
            )
        }
    }

    // Only the latest scroll position of the channels list is handled; earlier pending work is cancelled
    LaunchedEffect(channelsListState) {
        // Every distinct first visible index of the channels list is passed to the collector,
        // together with the shared coroutineScope and debounceJob. This collector runs alongside
        // the separate index-saving effect keyed on the same list state.
        snapshotFlow { channelsListState.firstVisibleItemIndex }
            .collect(
                DebouncedEpgUpdateCollector(
                    coroutineScope,
                    debounceJob,
                    channelsListState,
                    searchViewModel
                )
            )
    }

    // The type pages filter the full result list on every invocation, while the ALL page uses it
    // unfiltered. For example, 3 channels and 2 movies give the channels page 3 rows and the all
    // page 5.
    val channelsComposable = @Composable {
        SearchContentContent(
            searchSearchContent = searchContent.filter { it.contentType == SearchContentType.CHANNELS },
            onSearchSearchContentClick = onSearchSearchContentClick,
            lazyListState = channelsListState
        )
    }
    val moviesComposable = @Composable {
        SearchContentContent(
            searchSearchContent = searchContent.filter { it.contentType == SearchContentType.MOVIES },
            onSearchSearchContentClick = onSearchSearchContentClick,
            lazyListState = moviesListState
        )
    }
    val seriesComposable = @Composable {
        SearchContentContent(
            searchSearchContent = searchContent.filter { it.contentType == SearchContentType.SERIES },
            onSearchSearchContentClick = onSearchSearchContentClick,
            lazyListState = seriesListState
        )
    }

    // pageCount is a lambda that reads searchPages, so the number of pages follows the state as
    // tabs appear and disappear. The pager always starts at page 0, and the SideEffect below then
    // moves it to the selected type.
    val state =
        rememberPagerState(
            initialPage = 0,
            pageCount = { searchContentUiState.searchPages.size }
        )

    // snapshotFlow emits only when currentPage changes, so each page reached is reported once.
    LaunchedEffect(state) {
        snapshotFlow { state.currentPage }
            .collect {
                onSearchPageChanged(it)
            }
    }

    // This effect and the next three record every change of a list's first visible index, and
    // these saved values seed rememberLazyListState the next time the list state is created.
    LaunchedEffect(allListState) {
        snapshotFlow { allListState.firstVisibleItemIndex }
            .collect {
                searchViewModel.setSavedAllListIndex(
                    it
                )
            }
    }

    LaunchedEffect(channelsListState) {
        snapshotFlow { channelsListState.firstVisibleItemIndex }
            .collect {
                searchViewModel.setSavedChannelsListIndex(
                    it
                )
            }
    }

    LaunchedEffect(moviesListState) {
        snapshotFlow { moviesListState.firstVisibleItemIndex }
            .collect {
                searchViewModel.setSavedMoviesListIndex(
                    it
                )
            }
    }

    LaunchedEffect(seriesListState) {
        snapshotFlow { seriesListState.firstVisibleItemIndex }
            .collect {
                searchViewModel.setSavedSeriesListIndex(
                    it
                )
            }
    }

    // Runs after every successful recomposition. indexOf returns -1 when type is not among
    // searchPages, and that case is skipped. For example, with searchPages [ALL, CHANNELS, MOVIES]
    // and type MOVIES, page is 2, and if currentPage is 0 the pager animates to page 2. When the
    // page already matches, nothing is launched.
    SideEffect {
        coroutineScope.launch {
            val page = searchContentUiState.searchPages.indexOf(type)
            if (page >= 0 && page != state.currentPage) {
                state.animateScrollToPage(page)
            }
        }
    }

    // Each page index is looked up in searchPages. Every type other than CHANNELS, MOVIES and
    // SERIES, including ALL, falls through to the unfiltered all list.
    HorizontalPager(
        state = state,
        modifier = Modifier.fillMaxHeight(),
        verticalAlignment = Alignment.Top,
    ) { page ->
        // Our page content
        when (searchContentUiState.searchPages[page]) {
            SearchContentType.CHANNELS -> channelsComposable.invoke()
            SearchContentType.MOVIES -> moviesComposable.invoke()
            SearchContentType.SERIES -> seriesComposable.invoke()
            else -> allListComposable.invoke()
        }
    }
}

/**
 * Shows one filtered result list in a LazyColumn driven by the caller's list state, so scroll
 * position is owned and saved by SearchResultPagerContent.
 */
@Composable
fun SearchContentContent(
    searchSearchContent: List<ContentInfoUi> = emptyList(),
    onSearchSearchContentClick: (ContentInfoUi) -> Unit = {},
    lazyListState: LazyListState,
    searchViewModel: SearchViewModel = viewModel(),
    homeScreenViewModel: HomeScreenViewModel = viewModel(),
) {
    val searchContentUiState = searchViewModel.uiState.collectAsState()

    LazyColumn(
        modifier = Modifier
            .fillMaxWidth(),
        state = lazyListState
    ) {
        // Rows are keyed by id so that they keep their identity when the list changes. LazyColumn
        // throws on duplicate keys, so ids must be unique within searchSearchContent. Each row
        // gets the whole list plus its index rather than a single item.
        items(count = searchSearchContent.size, key = { searchSearchContent[it].id }) {
            SearchContentItem(
                contentIndex = it,
                searchContent = searchSearchContent,
                onSearchSearchContentClick = onSearchSearchContentClick,
                homeScreenViewModel = homeScreenViewModel,
                searchViewModel = searchViewModel,
                searchContentUiState = searchContentUiState,
            )
        }
    }
}


/**
 * The All tab is always present, and each other tab appears only when its show flag is true. Every
 * tab receives the current type and the same click callback.
 */
@Composable
fun SearchContentSelector(
    allItemsCount: Int = 0,
    searchContentType: SearchContentType = SearchContentType.ALL,
    onSearchSearchTabClick: (SearchContentType) -> Unit = {},
    showChannels: Boolean = false,
    showMovies: Boolean = false,
    showSeries: Boolean = false
) {
    // A LazyRow lets the tabs scroll sideways when they do not fit the width.
    LazyRow(
        verticalAlignment = Alignment.CenterVertically
    ) {
        item {
            AllSearchTab(
                allItemsCount = allItemsCount,
                type = searchContentType,
                onSearchSearchTabClick = onSearchSearchTabClick
            )
        }
        if (showChannels) {
            item {
                ChannelsSearchTab(
                    type = searchContentType,
                    onSearchSearchTabClick = onSearchSearchTabClick
                )
            }
        }
        if (showMovies) {
            item {
                MoviesSearchTab(
                    type = searchContentType,
                    onSearchSearchTabClick = onSearchSearchTabClick
                )
            }
        }
        if (showSeries) {
            item {
                SeriesSearchTab(
                    type = searchContentType,
                    onSearchSearchTabClick = onSearchSearchTabClick
                )
            }
        }
    }
}

/**
 * A controlled field: it shows searchText and reports each edit through onSearchTextChanged, so
 * the typed text appears only after the caller feeds it back in.
 */
@Composable
fun SearchField(
    searchText: String = "",
    onSearchTextChanged: (String) -> Unit = {},
    onSearchSearchCancelClick: () -> Unit = {},
) {
    Row(
        modifier = Modifier
            .padding(horizontal = dimensionResource(R.dimen.default_padding)),
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.Start
    ) {
        val focusManager = LocalFocusManager.current

        // imeAction is Done, so onDone is the action the keyboard offers. It clears focus from the
        // field.
        NoFocusIndicatorTextField(
            value = searchText,
            onValueChange = onSearchTextChanged,
            modifier = Modifier
                .clip(shape = RoundedCornerShape(15.dp))
                .weight(1f),
            singleLine = true,
            keyboardOptions = KeyboardOptions(imeAction = ImeAction.Done),
            keyboardActions = KeyboardActions(
                onDone = {
                    focusManager.clearFocus()
                },
                onNext = { focusManager.moveFocus(FocusDirection.Next) },
                onPrevious = { focusManager.moveFocus(FocusDirection.Previous) }
            ),
            placeholder = {
                Text(text = "Search")
            },
            leadingIcon = {
                Icon(imageVector = Icons.Default.Search, contentDescription = null)
            }
        )

        // The clear label exists only while there is text. It is both clickable and focusable, so
        // it can also be reached by focus navigation.
        if (searchText.isNotEmpty()) {
            Text(
                text = stringResource(R.string.search_search_clear),
                modifier = Modifier
                    .padding(
                        vertical = dimensionResource(R.dimen.ten_padding),
                        horizontal = dimensionResource(R.dimen.default_padding)
                    )
                    .clickable {
                        onSearchSearchCancelClick()
                    }
                    .focusable(),
                color = MaterialTheme.colorScheme.primary
            )
        }
    }
}

/**
 * Previews the field in the app theme with empty text, so only the placeholder and icon show.
 */
@Preview
@Composable
fun PreviewSearchField() {
    MobileAppMainTheme {
        SearchField()
    }
}

/**
 * Previews the field with text, which also shows the clear label.
 */
@Preview
@Composable
fun PreviewSearchFieldFilled() {
    MobileAppMainTheme {
        SearchField(searchText = "Search")
    }
}
