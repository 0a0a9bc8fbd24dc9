/*
 * Shows the movies catalog on TV by joining the state of two view models into a shared catalog
 * screen. TvXtreamMoviesScreen collects state from CatalogViewModel and TvHomeViewModel. On entry
 * it either starts a pending loading animation or loads categories. It reveals content after a 500
 * ms delay, and on leaving it resets the search state and cancels loading work. User actions flow
 * back through callbacks: category and card clicks go to the home view model, while menu, loading
 * and filter actions go to the catalog view model. TvXtreamMoviesScreenContent holds no state; it
 * adds a title and a nav controller and forwards everything to TvCatalogScreen.
 */
package com.ralteza.presentation.tv.features.xtream.movies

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
import androidx.compose.ui.tooling.preview.Devices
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

@Composable
fun TvXtreamMoviesScreen(
    homeViewModel: TvHomeViewModel = viewModel(),
    catalogViewModel: CatalogViewModel = viewModel()
) {
    // Each new emission of either state flow triggers recomposition, so the lambdas below read the
    // latest values when they run.
    val uiState by catalogViewModel.uiState.collectAsState()
    val homeUiState by homeViewModel.uiState.collectAsState()

    val focusManager = LocalFocusManager.current
    // Stays false until the delayed effect below flips it, so TvCatalogScreen first receives
    // showContent = false.
    var showContent by remember { mutableStateOf(false) }

    // Keyed on Unit, so this runs once per entry into composition. If movies are not yet loaded it
    // only starts the pending animation. If they are loaded it fetches categories, but only when
    // no groups are held yet.
    LaunchedEffect(Unit) {
        if (homeUiState.isMoviesLoaded.not()) {
            catalogViewModel.startLoadingAnimation(isPendingContent = true)
        } else if (uiState.moviesGroups.isEmpty()) {
            catalogViewModel.loadMoviesCategories(false)
        }
    }

    // Runs on first composition and again each time isMoviesLoaded flips. Groups are matched by
    // categoryName against currentCategoryId, with the first group as a fallback. For example,
    // with groups [A, B] and id "B", B is selected; with an unknown id, A is selected; with an
    // empty list, nothing is selected.
    LaunchedEffect(homeUiState.isMoviesLoaded) {
        catalogViewModel.loadMoviesCategories(false)
        uiState.currentCategoryId
            .let { currentCategoryId ->
                val moviesGroups = uiState.moviesGroups
                (moviesGroups
                    .find { it.categoryName == currentCategoryId }
                    ?: moviesGroups.firstOrNull())
                    .also { newSelectedCategory ->
                        newSelectedCategory?.let { homeViewModel.onContentCategoryClick(it) }
                    }
            }
    }

    LaunchedEffect(Unit) {
        // Holds the content hidden for 500 ms after the screen first composes.
        delay(500)
        showContent = true
    }

    DisposableEffect(Unit) {
        // Undoes this screen's side effects when it leaves composition: it calls onFilterChanged
        // with its default arguments, drops search-box focus, and cancels mainJob (if present) and
        // the categories load.
        onDispose {
            catalogViewModel.onFilterChanged()
            catalogViewModel.setSearchBoxFocused(false)
            catalogViewModel.mainJob?.cancel()
            catalogViewModel.cancelMoviesCategoriesLoad()
        }
    }

    TvXtreamMoviesScreenContent(
        moviesGroups = uiState.moviesGroups,
        currentCategoryId = uiState.currentCategoryId,
        selectedGroupInfo = homeUiState.selectedGroupInfo,
        isLoading = uiState.isLoading,
        onContentCategorySelect = { category ->
            homeViewModel.onContentCategoryClick(category)
        },
        onCardClick = { content ->
            homeViewModel.onContentClick(content)
        },
        onLongCardClick = { content ->
            if (!uiState.showContentMenu) {
                // The guard keeps a second long press from replacing a menu that is already open.
                catalogViewModel.showContentMenu(content)
            }
        },
        onLongCardClickDismiss = { catalogViewModel.hideContentMenu() },
        loadingStart = {
            catalogViewModel.startLoadingAnimation(isPendingContent = !homeUiState.isMoviesLoaded)
        },
        loadingStop = {
            if (homeUiState.selectedGroup.isNotEmpty() && homeUiState.isMoviesLoaded) {
                // Loading stops only when a group is selected and movies are loaded, so an empty
                // selection keeps the animation running.
                catalogViewModel.stopLoadingAnimation()

                // On the first draw, move focus from the categories into the content
                if (homeUiState.isFirstDraw) {
                    // onFirstDraw runs only if moveFocus returns without throwing; any exception
                    // is swallowed.
                    try {
                        focusManager.moveFocus(FocusDirection.Right)
                        homeViewModel.onFirstDraw()
                    } catch (_: Exception) { }
                }
            }
        },
        changeFavorite = {
            uiState.menuContent?.let { content ->
                catalogViewModel.onContentMenuFavoriteButtonClick(content)
                // Both view models receive the same menuContent item; if menuContent is null,
                // nothing is called.
                homeViewModel.onContentFavoriteButtonClick(content)
            }
        },
        showContentMenu = uiState.showContentMenu,
        currentMenuContent = uiState.menuContent,
        pauseLoad = uiState.loadingPause,
        filterText = uiState.searchText,
        onFilterChanged = { textFilter ->
            catalogViewModel.onFilterChanged(textFilter, contentType = SearchContentType.MOVIES) { category ->
                homeViewModel.onContentCategoryClick(category)
            }
        },
        searchBoxFocused = uiState.searchBoxFocused,
        isPendingContent = uiState.isPendingContent,
        isMainMenuFocused = homeUiState.isMainMenuFocused,
        showContent = showContent
    )
}


/**
 * Every callback defaults to null and every flag has a default, so the preview or other callers
 * can render it with just the three required lists and ids.
 */
@Composable
internal fun TvXtreamMoviesScreenContent(
    moviesGroups: List<ContentCategoryInfoUI>,
    currentCategoryId: String,
    selectedGroupInfo: List<ContentInfoUi>?,
    isLoading: Boolean = false,
    onContentCategorySelect: ((ContentCategoryInfoUI) -> Unit)? = null,
    onCardClick: ((item: ContentInfoUi) -> Unit)? = null,
    onLongCardClick: ((item: ContentInfoUi) -> Unit)? = null,
    onLongCardClickDismiss: (() -> Unit)? = null,
    loadingStart: (() -> Unit)? = null,
    loadingStop: (() -> Unit)? = null,
    changeFavorite: (() -> Unit)? = null,
    showContentMenu: Boolean = false,
    currentMenuContent: ContentInfoUi? = null,
    pauseLoad: Boolean = true,
    filterText: String = "",
    onFilterChanged: ((String) -> Unit)? = null,
    searchBoxFocused: Boolean = false,
    isPendingContent: Boolean = false,
    isMainMenuFocused: Boolean = false,
    showContent: Boolean = true
) {
    // The remembered controller belongs to this composable instance and is handed only to
    // TvCatalogScreen.
    val navController = rememberNavController()

    TvCatalogScreen(
        title = stringResource(R.string.tv__xtream_codes_screen__catalog__movies_label),
        categories = moviesGroups,
        currentCategoryId = currentCategoryId,
        navController = navController,
        selectedGroupInfo = selectedGroupInfo,
        onContentCategorySelect = onContentCategorySelect,
        onCardClick = onCardClick,
        loadingStart = loadingStart,
        loadingStop = loadingStop,
        isLoading = isLoading,
        onLongCardClick = onLongCardClick,
        onLongCardClickDismiss = onLongCardClickDismiss,
        changeFavorite = changeFavorite,
        currentMenuContent = currentMenuContent,
        showContentMenu = showContentMenu,
        pauseLoad = pauseLoad,
        searchText = filterText,
        onFilterChanged = onFilterChanged,
        isMainMenuFocused = isMainMenuFocused,
        showContent = showContent,
        searchBoxFocused = searchBoxFocused,
        isPendingContent = isPendingContent
    )
}

@Preview(name = "4K Preview", locale = "ru", showSystemUi = true, device = "id:tv_4k")
@Composable
private fun TvMoviesScreenPreview() {
    // The preview renders only the empty theme, with no catalog content.
    TvAppMainTheme {}
}
