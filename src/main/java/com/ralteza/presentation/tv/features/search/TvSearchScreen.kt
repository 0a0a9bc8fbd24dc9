/*
 * Builds the TV search screen: a tab row, a query field and a result grid, with a long-press menu
 * and a loading overlay on top. TvSearchScreen collects state from the search and home view
 * models, triggers the first search, and turns view-model calls into plain callbacks. It passes
 * those, plus three focus states it remembers, to TvSearchScreenContent. TvSearchScreenContent
 * only reads SearchScreenUiState. It picks the tab and grid from currentContentType and forwards
 * every user action through the callbacks, so the previews can render it with no view model.
 */
package com.ralteza.presentation.tv.features.search

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Search
import androidx.compose.material3.Icon
import androidx.compose.material3.Scaffold
import androidx.compose.material3.TextField
import androidx.compose.material3.TextFieldDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.paint
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.lifecycle.viewmodel.compose.viewModel
import androidx.tv.material3.MaterialTheme
import com.ralteza.data.data.SearchContentType
import com.ralteza.data.state.ContentInfoUi
import com.ralteza.data.state.SearchScreenUiState
import com.ralteza.domain.viewmodel.SearchViewModel
import com.ralteza.domain.viewmodel.TvHomeViewModel
import com.ralteza.framework.R
import com.ralteza.presentation.tv.common.TvLoadingAnimationScreen
import com.ralteza.presentation.tv.features.catalog.TvChannelsContentGrid
import com.ralteza.presentation.tv.features.catalog.TvXtreamContentGrid
import com.ralteza.presentation.tv.features.channels.TvContentItemMenu
import com.ralteza.presentation.tv.theme.TvAppMainTheme
import kotlinx.coroutines.Job

/**
 * Connects SearchViewModel and TvHomeViewModel to the stateless content. Search actions go to the
 * search model, and opening or favoriting content also reaches the home model.
 */
@Composable
fun TvSearchScreen(
    modifier: Modifier = Modifier,
    searchViewModel: SearchViewModel = viewModel(),
    homeViewModel: TvHomeViewModel = viewModel()
){
    // Both flows are collected as Compose state, so any new uiState emission recomposes the whole
    // screen.
    val uiState by searchViewModel.uiState.collectAsState()
    val tvHomeUiState by homeViewModel.uiState.collectAsState()

    // Focus index, grid-focus flag and isUpDownToolBox are remembered here rather than inside the
    // grids. Both grids get the same instances, and the tab buttons can reset the index. The index
    // starts at 0 here, while the content's own default is -1.
    val selectedItemIndex = remember { mutableIntStateOf(0) }
    val isGridFocused = remember { mutableStateOf(false) }
    val isUpDownToolBox = remember { mutableStateOf(false) }

    // Keyed on Unit, so it runs once when the screen enters composition, not on recomposition.
    // collectUserSettings is called before the no-argument onSearchTextChanged.
    LaunchedEffect(Unit) {
        searchViewModel.collectUserSettings()
        searchViewModel.onSearchTextChanged()
    }

    // Leaving the screen always switches the search back to the channels tab.
    DisposableEffect(Unit) {
        ChannelsTabDisposeResult(searchViewModel)
    }

    TvSearchScreenContent(
        modifier = modifier,
        uiState = uiState,
        showXtreamButton = tvHomeUiState.showMovies || tvHomeUiState.showSeries,
        onQueryChanged = { searchViewModel.onSearchTextChanged(it, true) },
        onCardClick = { homeViewModel.onContentClick(it, true) },
        onLongCardClick = {
            if (!uiState.showContentMenu) {
                searchViewModel.showContentMenu(it)
            }
        },
        updateXtreamChannelsEpg = { begin, end ->
            searchViewModel.updateXtreamChannelsEpgs(
                begin,
                end
            )
        },
        onLongCardClickDismiss = { searchViewModel.hideContentMenu() },
        onXtreamTabClick = { searchViewModel.onXtreamTabClick() },
        onChannelsTabClick = { searchViewModel.onChannelsTabClick() },
        changeFavorite = {
            uiState.menuContent?.let {
                // Runs only when a menu item is set; with a null menuContent the click does
                // nothing. The item goes to both view models. The no-argument onSearchTextChanged
                // is then called again, as on first launch.
                searchViewModel.onContentMenuFavoriteButtonClick(it)
                homeViewModel.onContentFavoriteButtonClick(it)
                searchViewModel.onSearchTextChanged()
            }
        },
        showContentMenu = uiState.showContentMenu,
        currentMenuContent = uiState.menuContent,
        focusedItemIndexState = selectedItemIndex,
        isGridFocusedState = isGridFocused,
        isFirstElementSelectedState = isUpDownToolBox
    )
}

/**
 * Every callback is nullable and called with ?.invoke, so a missing handler turns that action into
 * a no-op. The focus states default to fresh remembered values, so a caller that passes none gets
 * state local to this call site.
 */
@Composable
fun TvSearchScreenContent(
    modifier: Modifier = Modifier,
    uiState: SearchScreenUiState = SearchScreenUiState(),
    showXtreamButton: Boolean = false,
    onQueryChanged: ((String) -> Unit)? = null,
    onCardClick: ((ContentInfoUi) -> Unit)? = null,
    onLongCardClick: ((ContentInfoUi) -> Unit)? = null,
    updateXtreamChannelsEpg: ((Int, Int) -> Job)? = null,
    onLongCardClickDismiss: (() -> Unit)? = null,
    onXtreamTabClick: (() -> Unit)? = null,
    onChannelsTabClick: (() -> Unit)? = null,
    changeFavorite: (() -> Unit)? = null,
    showContentMenu: Boolean = false,
    currentMenuContent: ContentInfoUi? = null,
    focusedItemIndexState: MutableIntState = remember { mutableIntStateOf(-1) },
    isGridFocusedState: MutableState<Boolean> = remember { mutableStateOf(false) },
    isFirstElementSelectedState: MutableState<Boolean> = remember { mutableStateOf(false) }
){
    // Any type other than ALL or CHANNELS counts as the Xtream list. For example, MOVIES gives
    // true and the 6-column grid, while CHANNELS or ALL gives false and the 4-column channels
    // grid.
    val isXtreamListActived = uiState.currentContentType !in listOf(SearchContentType.ALL, SearchContentType.CHANNELS)
    // Local UI state that only recolors the search field's border; it never reaches the view
    // models.
    var isSearchFieldFocused by remember { mutableStateOf(false) }
    Scaffold(
        modifier = modifier.fillMaxSize(),
    ){ innerPadding ->
        Column(
            modifier = Modifier
                .paint(
                    painterResource(R.drawable.background),
                    contentScale = ContentScale.FillBounds
                )
                .fillMaxSize()
        ) {
            // Shared by the tab row and by whichever grid is shown, so both line up with the same
            // horizontal padding at full width.
            val defaultModifier = Modifier
                .padding(
                    start = dimensionResource(R.dimen.default_padding),
                    end = dimensionResource(R.dimen.default_padding)
                )
                .fillMaxWidth()

            // Each tab's selected flag comes from isXtreamListActived, so the highlight follows
            // the view model's content type and not the last click.
            Row(
                modifier = defaultModifier
                    .padding(
                        start = dimensionResource(R.dimen.five_padding),
                        top = dimensionResource(R.dimen.normal_padding)
                    )
            ) {
                // Both tab handlers set the shared focus index to 0 before calling the view model,
                // so the newly shown grid's focus starts at its first cell.
                TvSearchTabButton(
                    label = stringResource(R.string.tv__search_screen__button_channels_label),
                    selected = !isXtreamListActived,
                    onClick = {
                        // Switching tabs starts focus from the first item again
                        focusedItemIndexState.intValue = 0
                        onChannelsTabClick?.invoke()
                    }
                )
                // Without the Xtream tab, its spacer is left out too, so the channels tab sits
                // alone at the row start.
                if (showXtreamButton) {
                    Spacer(modifier = Modifier.width(dimensionResource(R.dimen.default_padding)))
                    TvSearchTabButton(
                        label = stringResource(R.string.tv__search_screen__button_xtream_label),
                        selected = isXtreamListActived,
                        onClick = {
                            focusedItemIndexState.intValue = 0
                            onXtreamTabClick?.invoke()
                        }
                    )
                }
            }


            // Modifier order matters: clip comes before background, and onFocusChanged is placed
            // before border. Focus changes update isSearchFieldFocused, which switches the 2dp
            // border between Red when focused and Gray otherwise.
            val mod = Modifier
                .fillMaxWidth()
                .padding(
                    start = dimensionResource(R.dimen.fat_padding),
                    top = dimensionResource(R.dimen.normal_padding),
                    end = dimensionResource(R.dimen.fat_padding),
                    bottom = dimensionResource(R.dimen.thin_padding)
                )
                .clip(shape = RoundedCornerShape(8.dp))
                .background(color = Color(255, 0,0), shape = MaterialTheme.shapes.medium)
                .let {
                    it.onFocusChanged { focusState ->
                        isSearchFieldFocused = focusState.isFocused
                    }
                }
                .border(
                    BorderStroke(
                        width = 2.dp,
                        color = if(isSearchFieldFocused) Color.Red else Color.Gray
                    ),
                    shape = MaterialTheme.shapes.small
                )
            // The field is controlled. Its text is always uiState.searchText, and each edit only
            // goes to onQueryChanged. If that callback is null or never updates the state, typed
            // characters don't appear.
            TextField(
                value = uiState.searchText,
                onValueChange = { onQueryChanged?.invoke(it) },
                modifier = mod,
                textStyle = MaterialTheme.typography.bodyMedium,
                placeholder = {
                    Icon(imageVector = Icons.Default.Search, contentDescription = null)
                },
                keyboardOptions = KeyboardOptions(imeAction = ImeAction.Done),
                maxLines = 1,
                colors = TextFieldDefaults.colors(
                    focusedTextColor = Color.White,
                    unfocusedTextColor = Color.White,
                    focusedContainerColor = Color(0xFF333333),
                    unfocusedContainerColor = Color(0xFF333333)
                )
            )

            // The two grids share the same result list and focus states. They differ in column
            // count (6 or 4) and in vertical padding, and only the channels grid receives the EPG
            // callback and isFromSearch=true.
            if (isXtreamListActived) {
                TvXtreamContentGrid(
                    modifier = defaultModifier,
                    selectedGroupInfo = uiState.searchResultContent,
                    cellsCount = 6,
                    contentPadding = PaddingValues(vertical = dimensionResource(R.dimen.thin_padding)),
                    onCardClick = { onCardClick?.invoke(it) },
                    onLongCardClick = { onLongCardClick?.invoke(it) },
                    focusedItemIndexState = focusedItemIndexState,
                    isGridFocusedState = isGridFocusedState,
                    isFirstElementSelectedState = isFirstElementSelectedState
                )
            } else {
                TvChannelsContentGrid(
                    modifier = defaultModifier,
                    selectedGroupInfo = uiState.searchResultContent,
                    cellsCount = 4,
                    contentPadding = PaddingValues(vertical = dimensionResource(R.dimen.half_padding)),
                    onCardClick = { onCardClick?.invoke(it) },
                    onLongCardClick = { onLongCardClick?.invoke(it) },
                    updateXtreamChannelsEpg = updateXtreamChannelsEpg,
                    focusedItemIndexState = focusedItemIndexState,
                    isFromSearch = true,
                    isGridFocusedState = isGridFocusedState,
                    isFirstElementSelectedState = isFirstElementSelectedState
                )

            }
        }
        // The menu is always composed and showDialog decides whether it is visible. isFavorite is
        // false when currentMenuContent is null or its favorite flag isn't true.
        TvContentItemMenu(
            showDialog = showContentMenu,
            isFavorite = currentMenuContent?.favorite == true,
            onFavoriteClick = changeFavorite,
            onDismiss = onLongCardClickDismiss
        )
        // It is composed after the column and the menu, so while isLoading is true the overlay is
        // drawn on top of them.
        if(uiState.isLoading) {
            TvLoadingAnimationScreen()
        }
    }
}

/**
 * MOVIES selects the 6-column Xtream grid, so the 13 cards fill rows of 6, 6 and 1. The first two
 * names include a line break to show two-line titles.
 */
@Preview
@Composable
fun TvSearchScreenMoviesPreview(){
    TvAppMainTheme {
        TvSearchScreenContent(
            modifier = Modifier.padding(start = 100.dp),
            uiState = SearchScreenUiState(
                searchResultContent = listOf(
                    ContentInfoUi(name = "Card #1\ntitle"),
                    ContentInfoUi(name = "Card #2\nQqerrytPp"),
                    ContentInfoUi(name = "Card #3"),
                    ContentInfoUi(name = "Card #4"),
                    ContentInfoUi(name = "Card #5"),
                    ContentInfoUi(name = "Card #6"),
                    ContentInfoUi(name = "Card #7"),
                    ContentInfoUi(name = "Card #8"),
                    ContentInfoUi(name = "Card #9"),
                    ContentInfoUi(name = "Card #10"),
                    ContentInfoUi(name = "Card #11"),
                    ContentInfoUi(name = "Card #12"),
                    ContentInfoUi(name = "Card #13")
                ),
                currentContentType = SearchContentType.MOVIES
            )
        )
    }
}

/**
 * CHANNELS selects the 4-column channels grid, where the three cards fit in one row.
 */
@Preview
@Composable
fun TvSearchChannelsPreview(){
    TvAppMainTheme {
        TvSearchScreenContent(
            modifier = Modifier.padding(start = 100.dp),
            uiState = SearchScreenUiState(
                searchResultContent = listOf(
                    ContentInfoUi(name = "Card #1"),
                    ContentInfoUi(name = "Card #2"),
                    ContentInfoUi(name = "Card #3")
                ),
                currentContentType = SearchContentType.CHANNELS
            )
        )
    }
}
