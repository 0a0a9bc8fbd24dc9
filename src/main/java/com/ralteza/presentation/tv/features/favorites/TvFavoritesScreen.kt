/*
 * Builds the TV favorites screen by reusing the shared catalog screen and wiring three view models
 * into it. The public composable reads favorites and catalog state, picks the card list for the
 * selected content type, and starts the loading animation and the favorites load once. The private
 * content composable turns the show flags into category tabs and passes everything to
 * TvCatalogScreen. A favorite toggled from the long-press menu is reported to the catalog, home
 * and favorites view models in turn.
 */
package com.ralteza.presentation.tv.features.favorites

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.res.stringResource
import androidx.lifecycle.viewmodel.compose.viewModel
import androidx.navigation.compose.rememberNavController

import com.ralteza.data.data.SearchContentType
import com.ralteza.data.state.ContentCategoryInfoUI
import com.ralteza.data.state.ContentInfoUi
import com.ralteza.domain.viewmodel.CatalogViewModel
import com.ralteza.domain.viewmodel.FavoritesViewModel
import com.ralteza.domain.viewmodel.TvHomeViewModel
import com.ralteza.framework.R
import com.ralteza.presentation.tv.features.catalog.TvCatalogScreen
import com.ralteza.presentation.tv.theme.TvAppMainTheme

import kotlinx.coroutines.Job

@Composable
fun TvFavoritesScreen(
    homeViewModel: TvHomeViewModel = viewModel(),
    favoritesViewModel: FavoritesViewModel = viewModel(),
    catalogViewModel: CatalogViewModel = viewModel()
) {
    // Both states are collected, so a change to either one recomposes this screen and rebuilds
    // every argument passed below.
    val viewModelState by favoritesViewModel.uiState.collectAsState()
    val catalogViewModelState by catalogViewModel.uiState.collectAsState()

    // Chooses the visible cards from the selected content type. Any type other than channels,
    // movies or series gives an empty list, so no cards are shown.
    val content = when (viewModelState.contentType) {
        SearchContentType.CHANNELS -> viewModelState.channels
        SearchContentType.MOVIES -> viewModelState.movies
        SearchContentType.SERIES -> viewModelState.series

        else -> emptyList()
    }

    // Keyed on Unit, so this runs once when the screen enters composition and not on each
    // recomposition. The animation is started before the favorites load is requested.
    LaunchedEffect(Unit) {
        catalogViewModel.startLoadingAnimation()

        favoritesViewModel.loadFavorites()
    }

    TvFavoritesScreenContent(
        content = content,
        currentCategoryId = viewModelState.currentCategoryId,
        onContentCategorySelect = { favoritesViewModel.onContentTypeTabClick(it.contentType) },
        onCardClick = homeViewModel::onContentClick,
        updateXtreamChannelsEpg = favoritesViewModel::updateXtreamChannelsEpgs,
        showChannels = viewModelState.showChannels,
        showMovies = viewModelState.showMovies,
        showSeries = viewModelState.showSeries,
        isLoading = viewModelState.isLoading,
        loadingStart = catalogViewModel::startLoadingAnimation,
        loadingStop = catalogViewModel::stopLoadingAnimation,
        onLongCardClick = {
            if (!catalogViewModelState.showContentMenu) {
                // The menu opens only when none is showing, so a second long press while it is
                // open leaves the content it targets unchanged.
                catalogViewModel.showContentMenu(it)
            }
        },
        showContentMenu = catalogViewModelState.showContentMenu,
        onLongCardClickDismiss = catalogViewModel::hideContentMenu,
        changeFavorite = {
            catalogViewModelState.menuContent?.let { content ->
                catalogViewModel.onContentMenuFavoriteButtonClick(content)
                // menuContent comes from the catalog state captured in this composition. If it is
                // null, nothing is sent. Otherwise the same item goes to the catalog, home and
                // favorites view models, in that order.
                homeViewModel.onContentFavoriteButtonClick(content)
                favoritesViewModel.onContentMenuFavoriteClick(content)
            }
        },
        menuContent = catalogViewModelState.menuContent,
        loadingPause = catalogViewModelState.loadingPause
    )
}

@Composable
private fun TvFavoritesScreenContent(
    content: List<ContentInfoUi> = listOf(),
    currentCategoryId: String,
    onContentCategorySelect: ((ContentCategoryInfoUI) -> Unit)? = null,
    onCardClick: ((ContentInfoUi) -> Unit)? = null,
    updateXtreamChannelsEpg: ((Int, Int) -> Job)? = null,
    showChannels: Boolean = false,
    showMovies: Boolean = false,
    showSeries: Boolean = false,
    isLoading: Boolean = false,
    loadingStart: (() -> Unit)? = null,
    loadingStop: (() -> Unit)? = null,
    onLongCardClick: ((ContentInfoUi) -> Unit)? = null,
    onLongCardClickDismiss: (() -> Unit)? = null,
    showContentMenu: Boolean = false,
    changeFavorite: (() -> Unit)? = null,
    menuContent: ContentInfoUi? = null,
    loadingPause: Boolean = true
) {
    // A NavController is remembered for this screen and handed to the catalog screen.
    val navController = rememberNavController()

    // The tab list is rebuilt on each composition. Tabs follow a fixed order: channels, movies,
    // then series. Only types whose flag is true are added. For example, showChannels false with
    // movies and series true gives two tabs, Movies then Series. The names are resolved here
    // because stringResource needs a composable context.
    val contentTypes = arrayListOf<ContentCategoryInfoUI>()
    if (showChannels) {
        contentTypes.add(
            ContentCategoryInfoUI(
                categoryName = stringResource(R.string.tv__home_screen__menu_channels),
                contentType = SearchContentType.CHANNELS
            )
        )
    }
    if (showMovies) {
        contentTypes.add(
            ContentCategoryInfoUI(
                categoryName = stringResource(R.string.tv__home_screen__menu_movies),
                contentType = SearchContentType.MOVIES
            )
        )
    }
    if (showSeries) {
        contentTypes.add(
            ContentCategoryInfoUI(
                categoryName = stringResource(R.string.tv__home_screen__menu_series),
                contentType = SearchContentType.SERIES
            )
        )
    }

    // The favorites content is passed as selectedGroupInfo, and menuContent is passed as
    // currentMenuContent. isFavoritesScreen is set to true for this screen.
    TvCatalogScreen(
        title = stringResource(R.string.tv__home_screen__menu_favorites),
        currentCategoryId = currentCategoryId,
        categories = contentTypes,
        navController = navController,
        selectedGroupInfo = content,
        updateXtreamChannelsEpg = updateXtreamChannelsEpg,
        onContentCategorySelect = onContentCategorySelect,
        onCardClick = onCardClick,
        loadingStart = loadingStart,
        loadingStop = loadingStop,
        isLoading = isLoading,
        onLongCardClick = onLongCardClick,
        onLongCardClickDismiss = onLongCardClickDismiss,
        changeFavorite = changeFavorite,
        currentMenuContent = menuContent,
        showContentMenu = showContentMenu,
        pauseLoad = loadingPause,
        isFavoritesScreen = true
    )
}

@Composable
fun TvFavoritesScreenPreview() {
    // Six cards with only names set. All show flags keep their false defaults, so no tabs are
    // built. Every callback stays null, and loadingPause keeps its default of true.
    val mockContentList =
        listOf(
            ContentInfoUi(name = "Card 1",),
            ContentInfoUi(name = "Card 2"),
            ContentInfoUi(name = "Card 3"),
            ContentInfoUi(name = "Card 4"),
            ContentInfoUi(name = "Card 5"),
            ContentInfoUi(name = "Card 6"),
        )

    TvAppMainTheme {
        TvFavoritesScreenContent(
            content = mockContentList,
            currentCategoryId = ""
        )
    }
}
