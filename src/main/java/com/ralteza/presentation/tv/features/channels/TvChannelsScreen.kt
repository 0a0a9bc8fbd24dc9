/*
 * Shows the TV channels catalog and keeps it in sync with two view models. TvChannelsScreen
 * collects state from the home and catalog view models. It asks for channel categories when the
 * screen is entered, and reloads and reselects a category whenever the channels-loaded flag or the
 * group list changes. It also delays showing content by half a second and resets catalog state
 * when it leaves composition. The state and callbacks pass through TvChannelsScreenContent into
 * the shared TvCatalogScreen, and a preview builds sample states.
 */
package com.ralteza.presentation.tv.features.channels

import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.State
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.focus.FocusDirection
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.lifecycle.viewmodel.compose.viewModel
import androidx.navigation.compose.rememberNavController
import com.ralteza.data.data.SearchContentType
import com.ralteza.data.state.CatalogUiState
import com.ralteza.data.state.ContentCategoryInfoUI
import com.ralteza.data.state.ContentInfoUi
import com.ralteza.data.state.TvHomeUiState
import com.ralteza.domain.viewmodel.CatalogViewModel
import com.ralteza.domain.viewmodel.TvHomeViewModel
import com.ralteza.framework.R
import com.ralteza.presentation.tv.features.catalog.TvCatalogScreen
import com.ralteza.presentation.tv.theme.TvAppMainTheme
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay

@Composable
fun TvChannelsScreen(
    homeViewModel: TvHomeViewModel = viewModel(),
    catalogViewModel: CatalogViewModel = viewModel()
) {
    // Callbacks below read these State objects through .value when they run, so they see the
    // latest state rather than the state at composition time.
    val catalogUiState: State<CatalogUiState> = catalogViewModel.uiState.collectAsState()
    val homeScreenUiState: State<TvHomeUiState> = homeViewModel.uiState.collectAsState()

    val focusManager = LocalFocusManager.current

    // Remembered across recompositions and starts false, so content stays hidden until the delayed
    // effect below flips it.
    val showContent = remember { mutableStateOf(false) }

    // isChannelsLoaded is a nullable Boolean. False only starts the pending-content animation and
    // loads nothing. True or null loads categories, but only when the group list is still empty,
    // so re-entering with groups already present does nothing here.
    fun updateCategories() {
        if (homeScreenUiState.value.isChannelsLoaded == false) {
            catalogViewModel.startLoadingAnimation(isPendingContent = true)
        } else if (catalogUiState.value.channelsGroups.isEmpty()) {
            catalogViewModel.startLoadingAnimation()
            catalogViewModel.loadChannelsCategories()
        }
    }

    // Skips entirely while the flag is null. Otherwise it loads categories even if groups exist,
    // with the pending animation when the flag is false. It then reselects a group: the one whose
    // categoryName equals currentCategoryId, else the first. With groups Cat 1 to Cat 3, an id of
    // "Cat 2" selects Cat 2 and an unknown id selects Cat 1. An empty list selects nothing.
    fun updateContent() {
        if (homeScreenUiState.value.isChannelsLoaded == null) return

        val isPreload = homeScreenUiState.value.isChannelsLoaded == false
        catalogViewModel.startLoadingAnimation(isPendingContent = isPreload)
        catalogViewModel.loadChannelsCategories()

        // select category
        val currentCategoryId = catalogUiState.value.currentCategoryId
        val selectedGroup = catalogUiState.value.channelsGroups.find { group ->
            group.categoryName == currentCategoryId
        } ?: catalogUiState.value.channelsGroups.firstOrNull()
        if (selectedGroup != null) homeViewModel.onContentCategoryClick(selectedGroup)
    }

    // Keyed on Unit, so it runs once per entry into composition, not on recomposition.
    LaunchedEffect(Unit) {
        updateCategories()
    }

    // Runs on first composition and again each time either key changes, such as when the loaded
    // flag moves from false to true.
    LaunchedEffect(homeScreenUiState.value.isChannelsLoaded, catalogUiState.value.channelsGroups) {
        updateContent()
    }

    // If the screen leaves composition within 500 ms, the coroutine is cancelled and showContent
    // stays false.
    LaunchedEffect(Unit) {
        // Show the content after a short delay
        delay(500)
        showContent.value = true
    }

    // Cleanup runs once when the screen leaves composition. It clears the filter, drops search
    // focus and cancels both the main job and any category load still in flight.
    DisposableEffect(Unit) {
        onDispose {
            catalogViewModel.onFilterChanged()
            catalogViewModel.setSearchBoxFocused(false)
            catalogViewModel.mainJob?.cancel()
            catalogViewModel.cancelChannelsCategoriesLoad()
        }
    }

    // Plain values are snapshots taken at this recomposition, while the lambdas re-read state each
    // time they are invoked.
    TvChannelsScreenContent(
        channelGroups = catalogUiState.value.channelsGroups,
        currentCategoryId = catalogUiState.value.currentCategoryId,
        selectedGroupInfo = homeScreenUiState.value.selectedGroupInfo,
        isLoading = catalogUiState.value.isLoading,
        onContentCategorySelect = { categoryInfo: ContentCategoryInfoUI -> homeViewModel.onContentCategoryClick(categoryInfo) },
        onCardClick = { content: ContentInfoUi ->
            homeViewModel.onContentPlayClick(content)
        },
        onLongCardClick = { content: ContentInfoUi ->
            if (!catalogUiState.value.showContentMenu) catalogViewModel.showContentMenu(content)
        },
        updateXtreamChannelsEpg = { position, rowSize ->
            homeViewModel.updateXtreamChannelsEpgs(position, rowSize)
        },
        onLongCardClickDismiss = {
            catalogViewModel.hideContentMenu()
        },
        loadingStart = {
            catalogViewModel.startLoadingAnimation(isPendingContent = homeScreenUiState.value.isChannelsLoaded == false)
        },
        loadingStop = {
            if (homeScreenUiState.value.selectedGroup.length > 0 && homeScreenUiState.value.isChannelsLoaded == true) {
                // Reached only when a group name is selected and channels are fully loaded, so
                // early loadingStop calls leave both animations running.
                homeViewModel.stopLoadingAnimation()
                catalogViewModel.stopLoadingAnimation()
                // Focus moves right once, then onFirstDraw is called. If moveFocus throws, the
                // exception is swallowed before onFirstDraw runs, so the move is tried again on
                // the next loadingStop.
                if (homeScreenUiState.value.isFirstDraw) {
                    try {
                        focusManager.moveFocus(FocusDirection.Right)
                        homeViewModel.onFirstDraw()
                    } catch (e: Exception) {}
                }
            }
        },
        changeFavorite = {
            catalogUiState.value.menuContent?.let {
                // Both view models are told about the same menu item, and nothing happens when no
                // menu item is open.
                catalogViewModel.onContentMenuFavoriteButtonClick(it)
                homeViewModel.onContentFavoriteButtonClick(it)
            }
        },
        showContentMenu = catalogUiState.value.showContentMenu,
        menuContent = catalogUiState.value.menuContent,
        loadingPause = catalogUiState.value.loadingPause,
        searchText = catalogUiState.value.searchText,
        onFilterChanged = { query ->
            catalogViewModel.onFilterChanged(query, SearchContentType.CHANNELS) { newCategory ->
                homeViewModel.onContentCategoryClick(newCategory)
            }
        },
        searchBoxFocused = catalogUiState.value.searchBoxFocused,
        isPendingContent = catalogUiState.value.isPendingContent,
        isMainMenuFocused = homeScreenUiState.value.isMainMenuFocused,
        showContent = showContent.value
    )
}

/**
 * Forwards to TvCatalogScreen with no logic of its own, renaming menuContent to currentMenuContent
 * and loadingPause to pauseLoad. Its defaults let it be called with only the first three
 * arguments.
 */
@Composable
private fun TvChannelsScreenContent(
    channelGroups: List<ContentCategoryInfoUI>,
    currentCategoryId: String,
    selectedGroupInfo: List<ContentInfoUi>?,
    isLoading: Boolean = false,
    onContentCategorySelect: ((info: ContentCategoryInfoUI) -> Unit)? = null,
    onCardClick: ((info: ContentInfoUi) -> Unit)? = null,
    onLongCardClick: ((info: ContentInfoUi) -> Unit)? = null,
    updateXtreamChannelsEpg: ((Int, Int) -> Job)? = null,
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
    isPendingContent: Boolean = false,
    isMainMenuFocused: Boolean = false,
    showContent: Boolean = true
) {
    // Remembered, so the same controller survives recomposition of this content.
    val navController = rememberNavController()
    // The title comes from a string resource, so it follows the device locale.
    TvCatalogScreen(
        title = stringResource(R.string.tv__home_screen__menu_channels),
        currentCategoryId = currentCategoryId,
        selectedGroupInfo = selectedGroupInfo,
        categories = channelGroups,
        updateXtreamChannelsEpg = updateXtreamChannelsEpg,
        onContentCategorySelect = onContentCategorySelect,
        navController = navController,
        onCardClick = onCardClick,
        loadingStart = loadingStart,
        loadingStop = loadingStop,
        onLongCardClick = onLongCardClick,
        onLongCardClickDismiss = onLongCardClickDismiss,
        isLoading = isLoading,
        changeFavorite = changeFavorite,
        currentMenuContent = menuContent,
        showContentMenu = showContentMenu,
        pauseLoad = loadingPause,
        searchText = searchText,
        isMainMenuFocused = isMainMenuFocused,
        onFilterChanged = onFilterChanged,
        searchBoxFocused = searchBoxFocused,
        isPendingContent = isPendingContent,
        showContent = showContent,
    )
}

@Preview(
    name = "TvChannelsScreen",
    showBackground = false,
    showSystemUi = false
)
@Composable
fun TvChannelsScreenPreview() {
    // A home state with six named cards, paired with a catalog state holding three categories.
    val state = TvHomeUiState(
        selectedGroupInfo = listOf(
            ContentInfoUi(name = "TellaPlay SE 01:Ski classics Orsa"),
            ContentInfoUi(name = "Card 2"),
            ContentInfoUi(name = "Card 3"),
            ContentInfoUi(name = "Card 4"),
            ContentInfoUi(name = "Card 5"),
            ContentInfoUi(name = "Card 6")
        )
    )
    val catalogState = CatalogUiState(
        channelsGroups = listOf(
            ContentCategoryInfoUI(categoryName = "Cat 1"),
            ContentCategoryInfoUI(categoryName = "Cat 2"),
            ContentCategoryInfoUI(categoryName = "Cat 3")
        )
    )

    TvAppMainTheme {
    }
}
