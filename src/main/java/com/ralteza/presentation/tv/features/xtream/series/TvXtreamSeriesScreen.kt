/*
 * The series tab of the TV catalog reads state from a home view model and a catalog view model,
 * starts category loading or a pending-content loading animation, and passes both states plus
 * callbacks to the shared catalog screen. The catalog view model holds the categories, current
 * category id, search, context menu and loading flags. The home view model holds the selected
 * group's cards, the loaded flag and focus state. Selecting a category is reported to both. On
 * entry, effects load categories and pick an initial one once series data is loaded; on leaving,
 * the filter, search focus and running loads are reset.
 */
package com.ralteza.presentation.tv.features.xtream.series

import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.focus.FocusDirection
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.lifecycle.viewmodel.compose.viewModel
import androidx.navigation.compose.rememberNavController
import com.ralteza.data.data.SearchContentType
import com.ralteza.data.state.ContentCategoryInfoUI
import com.ralteza.data.state.ContentInfoUi
import com.ralteza.domain.viewmodel.CatalogViewModel
import com.ralteza.domain.viewmodel.TvHomeViewModel
import com.ralteza.framework.R
import com.ralteza.presentation.tv.features.catalog.TvCatalogScreen
import com.ralteza.presentation.tv.theme.TvAppMainTheme
import kotlinx.coroutines.delay

/**
 * Both view models come from viewModel(), so they are shared with any other composable in the same
 * store owner that asks for the same types.
 */
@Composable
fun TvXtreamSeriesScreen(
    homeViewModel: TvHomeViewModel = viewModel(),
    catalogViewModel: CatalogViewModel = viewModel(),
) {
    val catalogUiState by catalogViewModel.uiState.collectAsState()
    val homeUiState by homeViewModel.uiState.collectAsState()
    val focusManager = LocalFocusManager.current
    var showContent by remember { mutableStateOf(false) }

    // Runs once on entry: while series data is not loaded, only the pending-content animation
    // starts; if it is loaded but no groups are held yet, categories are requested.
    LaunchedEffect(Unit) {
        if (!homeUiState.isSeriesLoaded) {
            catalogViewModel.startLoadingAnimation(isPendingContent = true)
        } else if (catalogUiState.seriesGroups.isEmpty()) {
            catalogViewModel.loadSeriesCategories(false)
        }
    }

    // Keyed on isSeriesLoaded, so it runs on entry and again each time the flag changes. It picks
    // the group whose categoryName equals currentCategoryId, else the first group. For example,
    // with Cat 1 and Cat 2 and a current id of "Cat 2", Cat 2 is sent; with "X", Cat 1 is sent;
    // with no groups, nothing is sent.
    LaunchedEffect(homeUiState.isSeriesLoaded) {
        catalogViewModel.loadSeriesCategories(false)
        (catalogUiState.seriesGroups.firstOrNull { it.categoryName == catalogUiState.currentCategoryId }
            ?: catalogUiState.seriesGroups.firstOrNull())
            ?.let { homeViewModel.onContentCategoryClick(it) }
    }

    // The content is revealed only after a 500 ms delay through showContent, which is remembered
    // across recompositions.
    LaunchedEffect(Unit) {
        delay(500)
        showContent = true
    }

    // The cleanup runs when the screen leaves composition, so a category load or main job that is
    // still running does not outlive the screen.
    DisposableEffect(Unit) {
        onDispose {
            catalogViewModel.onFilterChanged()
            catalogViewModel.setSearchBoxFocused(false)
            catalogViewModel.mainJob?.cancel()
            catalogViewModel.cancelSeriesCategoriesLoad()
        }
    }
    TvXtreamSeriesScreenContent(
        seriesGroups = catalogUiState.seriesGroups,
        currentCategoryId = catalogUiState.currentCategoryId,
        selectedGroupInfo = homeUiState.selectedGroupInfo,
        isLoading = catalogUiState.isLoading,
        onContentCategorySelect = {
            homeViewModel.onContentCategoryClick(it)
            catalogViewModel.setCurrentCategoryId(it.categoryName)
        },
        onCardClick = { homeViewModel.onContentClick(it) },
        onLongCardClick = { if (!catalogUiState.showContentMenu) catalogViewModel.showContentMenu(it) },
        onLongCardClickDismiss = { catalogViewModel.hideContentMenu() },
        loadingStart = { catalogViewModel.startLoadingAnimation(isPendingContent = !homeUiState.isSeriesLoaded) },
        loadingStop = {
            if (homeUiState.selectedGroup.isNotEmpty() && homeUiState.isSeriesLoaded) {
                // The animation stops only when a group is selected and series data is loaded; any
                // other loadingStop call leaves it running.
                catalogViewModel.stopLoadingAnimation()
                // On the first draw, focus moves right, away from the menu. onFirstDraw is reached
                // only if moveFocus returns normally. A thrown exception is swallowed, and
                // onFirstDraw is then not called.
                if (homeUiState.isFirstDraw) {
                    try {
                        focusManager.moveFocus(FocusDirection.Right)
                        homeViewModel.onFirstDraw()
                    } catch (e: Exception) {
                    }
                }
            }
        },
        changeFavorite = {
            catalogUiState.menuContent?.let {
                // Acts only when the context menu holds content. Both view models are told about
                // the favorite change for the same item.
                catalogViewModel.onContentMenuFavoriteButtonClick(it)
                homeViewModel.onContentFavoriteButtonClick(it)
            }
        },
        showContentMenu = catalogUiState.showContentMenu,
        menuContent = catalogUiState.menuContent,
        loadingPause = catalogUiState.loadingPause,
        searchText = catalogUiState.searchText,
        onFilterChanged = {
            catalogViewModel.onFilterChanged(
                searchText = it,
                contentType = SearchContentType.SERIES,
                onResultsUpdated = { category ->
                    homeViewModel.onContentCategoryClick(category)
                })
        },
        searchBoxFocused = catalogUiState.searchBoxFocused,
        pendingContent = catalogUiState.isPendingContent,
        mainMenuFocused = homeUiState.isMainMenuFocused,
        showContent = showContent,
    )
}

/**
 * Maps the screen's state onto the catalog screen under a series title. Every callback is nullable
 * and defaults to null, so the preview can render it without view models.
 */
@Composable
private fun TvXtreamSeriesScreenContent(
    seriesGroups: List<ContentCategoryInfoUI>,
    currentCategoryId: String,
    selectedGroupInfo: List<ContentInfoUi>?,
    isLoading: Boolean = false,
    onContentCategorySelect: ((ContentCategoryInfoUI) -> Unit)? = null,
    onCardClick: ((ContentInfoUi) -> Unit)? = null,
    onLongCardClick: ((ContentInfoUi) -> Unit)? = null,
    onLongCardClickDismiss: (() -> Unit)? = null,
    loadingStart: (() -> Unit)? = null,
    loadingStop: (() -> Unit)? = null,
    changeFavorite: (() -> Unit)? = null,
    showContentMenu: Boolean = false,
    menuContent: ContentInfoUi? = null,
    loadingPause: Boolean = true,
    searchText: String = "",
    onFilterChanged: ((String) -> Unit)? = null,
    searchBoxFocused: Boolean = false,
    pendingContent: Boolean = false,
    mainMenuFocused: Boolean = false,
    showContent: Boolean = true,
) {
    // The nav controller is remembered here and belongs to this composable alone, not to any outer
    // navigation graph.
    val navController = rememberNavController()
    TvCatalogScreen(
        title = stringResource(R.string.tv__home_screen__menu_series),
        currentCategoryId = currentCategoryId,
        categories = seriesGroups,
        navController = navController,
        selectedGroupInfo = selectedGroupInfo,
        null,
        onContentCategorySelect = onContentCategorySelect,
        onCardClick = onCardClick,
        loadingStart = loadingStart,
        loadingStop = loadingStop,
        isLoading = isLoading,
        onLongCardClick = onLongCardClick,
        onLongCardClickDismiss = onLongCardClickDismiss,
        changeFavorite = changeFavorite,
        showContentMenu = showContentMenu,
        currentMenuContent = menuContent,
        pauseLoad = loadingPause,
        searchText = searchText,
        onFilterChanged = onFilterChanged,
        searchBoxFocused = searchBoxFocused,
        isPendingContent = pendingContent,
        isMainMenuFocused = mainMenuFocused,
        showContent = showContent,
    )
}

//region Preview
@Preview
@Composable
private fun TvSeriesScreenPreview() {
    // Previews three categories with Cat 1 current and three placeholder cards. Defaults leave
    // loading off, the content shown and loadingPause true.
    TvAppMainTheme() {
        TvXtreamSeriesScreenContent(
            listOf(
                ContentCategoryInfoUI(categoryName = "Cat 1"),
                ContentCategoryInfoUI(categoryName = "Cat 2"),
                ContentCategoryInfoUI(categoryName = "Cat 3")
            ),
            "Cat 1",
            listOf(
                ContentInfoUi(0, "", 0, "", 0, "Card 4", "", "", "", false, 0),
                ContentInfoUi(0, "", 0, "", 0, "Card 5", "", "", "", false, 0),
                ContentInfoUi(0, "", 0, "", 0, "Card 6", "", "", "", false, 0),
            )
        )
    }
}
//endregion
