/*
 * Renders a TV catalog: a left column with the title and a navigation rail built from the category
 * names, and a right pane holding a NavHost whose start route is the first category name. Early
 * exits decide what is drawn: while pauseLoad is set only a loading animation appears, and with no
 * categories, no loading and not the favorites screen an error screen offers a restart through
 * TvHomeViewModel. Remembered states for selection, focus and the focused index are created here
 * and shared by the rail's CategorySelectHandler and NavGraphContent. NavHostContent picks a grid
 * by the first item's content type.
 */
package com.ralteza.presentation.tv.features.catalog

import android.annotation.SuppressLint
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.paint
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.lifecycle.viewmodel.compose.viewModel
import androidx.navigation.NavHostController
import androidx.navigation.compose.NavHost
import androidx.tv.material3.MaterialTheme
import androidx.tv.material3.Text
import com.ralteza.data.data.SearchContentType
import com.ralteza.data.state.ContentCategoryInfoUI
import com.ralteza.data.state.ContentInfoUi
import com.ralteza.domain.uidata.TvNavigationRailItem
import com.ralteza.domain.viewmodel.TvHomeViewModel
import com.ralteza.presentation.tv.common.TvLoadingAnimationScreen
import com.ralteza.presentation.tv.features.channels.TvContentItemMenu
import com.ralteza.presentation.tv.features.error.TvErrorScreen
import kotlinx.coroutines.Job

/**
 * TV catalog screen to represent movies or tv series lists
 */

@SuppressLint("RememberReturnType")
@Composable
fun TvCatalogScreen(
    title: String,
    currentCategoryId: String,
    categories: List<ContentCategoryInfoUI>,
    navController: NavHostController,
    selectedGroupInfo: List<ContentInfoUi>?,
    updateXtreamChannelsEpg: ((chunkIndex: Int, eventsPerProgram: Int) -> Job)? = null,
    onContentCategorySelect: ((ContentCategoryInfoUI) -> Unit)? = null,
    onCardClick: ((ContentInfoUi) -> Unit)? = null,
    loadingStart: (() -> Unit)? = null,
    loadingStop: (() -> Unit)? = null,
    isLoading: Boolean = true,
    onLongCardClick: ((ContentInfoUi) -> Unit)? = null,
    onLongCardClickDismiss: (() -> Unit)? = null,
    changeFavorite: (() -> Unit)? = null,
    currentMenuContent: ContentInfoUi? = null,
    showContentMenu: Boolean = false,
    pauseLoad: Boolean = true,
    searchText: String = "",
    onFilterChanged: ((String) -> Unit)? = null,
    searchBoxFocused: Boolean = false,
    isPendingContent: Boolean = false,
    homeViewModel: TvHomeViewModel = viewModel(),
    isFavoritesScreen: Boolean = false,
    isMainMenuFocused: Boolean = false,
    showContent: Boolean = true
) {
    val categoryRoutes = remember { mutableListOf<String>() }
    // Set to false on first composition below, then passed to both the rail handler and the nav
    // graph builder so a change made by either side is seen by the other.
    val isAnyCategorySelected = remember { mutableStateOf(false) }
    val isSearchFocused = remember { mutableStateOf(false) }
    // Handed to the rail as a MutableState, so the rail can write it as well as read it.
    val isDrawerFocusedState = remember { mutableStateOf(false) }
    // Starts at 0 here, while NavHostContent's own default is -1; this instance is shared by the
    // rail handler and the grids built through the nav graph.
    val focusedItemIndexState = remember { mutableIntStateOf(0) }
    val isGridFocusedState = remember { mutableStateOf(false) }
    val isFirstElementSelectedState = remember { mutableStateOf(false) }
    // Keyed on categories, so a new list rebuilds the names. The first name becomes the NavHost
    // start destination. Example: categories named Action and Drama give the start route "Action".
    val contentCategoriesList = remember(categories) {
        mutableStateOf(categories.map { it.categoryName })
    }
    // Each category gets a fresh FocusRequester and a rail item whose id is its list index as a
    // string, so the third category gets id "2". A new categories list rebuilds all pairs with new
    // FocusRequesters.
    val categoriesPairs = remember(categories) {
        mutableStateOf(categories.mapIndexed { index, category ->
            FocusRequester() to TvNavigationRailItem(index.toString(), category.categoryName)
        })
    }

    // Look up the selected category when the category ID or the categories list changes
    LaunchedEffect(currentCategoryId, categories) {
        if (currentCategoryId.isEmpty() && categories.isNotEmpty()) {

            val selectedCategory = categories.firstOrNull { it.categoryName == currentCategoryId }
            selectedCategory ?: categories.firstOrNull()
        }
    }

    // Reset category selection on first composition and trigger the loading callback
    LaunchedEffect(Unit) {
        isAnyCategorySelected.value = false
        // Keyed on Unit, so this runs once when the screen enters composition, not on
        // recomposition or when parameters change.
        loadingStart?.invoke()
    }

    // Show only the loading animation while [pauseLoad] is set
    if (pauseLoad) {
        // Padded by 480.dp at the end. The loading overlay further down uses this inset only while
        // isMainMenuFocused is set.
        TvLoadingAnimationScreen(
            modifier = Modifier.padding(end = 480.dp)
        )
        // Returning here also skips the item menu and the loading overlay below, so neither can
        // show while pauseLoad is set.
        return
    }

    // Show the error screen when there are no categories and nothing is loading
    if (categories.isEmpty() && !isLoading && !isFavoritesScreen) {
        // The favorites screen may be empty, so it falls through to the normal layout. The primary
        // button only calls homeViewModel.restartApp().
        TvErrorScreen(
            titleResId = com.ralteza.framework.R.string.tv__catalog_screen__error_title,
            messageResId = com.ralteza.framework.R.string.tv__catalog_screen__error_message,
            primaryButtonLabel = stringResource(com.ralteza.framework.R.string.tv__catalog_screen__error_button_label),
            onPrimaryClick = { homeViewModel.restartApp() },
        )
    } else {
        // When showContent is false, the layout is skipped but the item menu and loading overlay
        // below still compose.
        if (showContent) {
            Scaffold(
                modifier = Modifier
                    .fillMaxHeight()
                    .paint(
                        painterResource(com.ralteza.framework.R.drawable.background),
                        contentScale = ContentScale.FillBounds
                    ),
                content = { paddingValues ->
                    Row(
                        modifier = Modifier
                            .padding(paddingValues)
                            .fillMaxHeight()
                            .paint(
                                painterResource(com.ralteza.framework.R.drawable.background),
                                contentScale = ContentScale.FillBounds
                            )
                    ) {
                        // Category screen main menu
                        Column(
                            modifier = Modifier
                                .background(MaterialTheme.colorScheme.surfaceVariant)
                                .fillMaxHeight(),
                        ) {
                            // Category screen menu title
                            Text(
                                text = title,
                                modifier = Modifier
                                    .align(Alignment.Start)
                                    .padding(dimensionResource(com.ralteza.framework.R.dimen.default_padding)),
                                color = Color.White,
                                style = MaterialTheme.typography.titleMedium
                            )

                            // Arrangement.Bottom pushes the rail to the bottom of the full-height
                            // column under the title.
                            Column(
                                modifier = Modifier.fillMaxHeight(),
                                verticalArrangement = Arrangement.Bottom,
                                horizontalAlignment = Alignment.CenterHorizontally
                            ) {

                                // A new CategorySelectHandler is built on every recomposition with
                                // the current categories, id, callback and shared states. The
                                // items list is passed as a copy made by toList().
                                TvContentNavigationRail(
                                    currentCategoryId = currentCategoryId,
                                    items = categoriesPairs.value.toList(),
                                    CategorySelectHandler(
                                        categories,
                                        currentCategoryId,
                                        onContentCategorySelect,
                                        isAnyCategorySelected,
                                        focusedItemIndexState,
                                        isFirstElementSelectedState
                                    ),
                                    isDrawerFocusedState = isDrawerFocusedState,
                                    isSearchFocused = isSearchFocused.value
                                )

                            }
                        }

                        Box(
                            modifier = Modifier.fillMaxSize()
                        ) {

                            // An empty string covers both an empty name list and a first category
                            // whose own name is empty; in either case no NavHost is created below.
                            val startDestination =
                                contentCategoriesList.value.firstOrNull() ?: ""
                            // With no category names outside the favorites screen, loadingStart is
                            // invoked once when this branch enters composition, not again on each
                            // recomposition of this branch until categories arrive.
                            if (contentCategoriesList.value.isEmpty() && !isFavoritesScreen) {
                                LaunchedEffect(Unit) {
                                    loadingStart?.invoke()
                                }
                            } else {
                                if (startDestination.isNotEmpty()) {
                                    // The builder receives the same shared states as the rail,
                                    // plus loadingStop, the card callbacks, the selected group
                                    // list and the EPG updater.
                                    NavHost(
                                        navController = navController,
                                        startDestination = contentCategoriesList.value.firstOrNull()
                                            ?: "",
                                        modifier = Modifier.fillMaxSize(),
                                        builder = NavGraphContent(
                                            isAnyCategorySelected,
                                            categories,
                                            loadingStop,
                                            contentCategoriesList,
                                            selectedGroupInfo,
                                            updateXtreamChannelsEpg,
                                            onCardClick,
                                            onLongCardClick,
                                            focusedItemIndexState,
                                            isGridFocusedState,
                                            isFirstElementSelectedState,
                                            onContentCategorySelect
                                        )
                                    )
                                }

                            }
                        }
                    }

                },
            )
        }
        // Composed outside the showContent check, so the long-press menu can appear while the
        // layout is hidden. Its visibility follows showContentMenu alone, and a null
        // currentMenuContent counts as not favorite.
        TvContentItemMenu(
            showDialog = showContentMenu,
            isFavorite = currentMenuContent?.favorite ?: false,
            onFavoriteClick = changeFavorite,
            onDismiss = onLongCardClickDismiss
        )

        // Drawn last so it layers over the content. The end padding is 480.dp only while the main
        // menu is focused, and the label is non-empty only when isPendingContent is set.
        if (isLoading) {
            TvLoadingAnimationScreen(
                modifier = Modifier.padding(end = if (isMainMenuFocused) 480.dp else 0.dp),
                text = if (isPendingContent) stringResource(com.ralteza.framework.R.string.add_playlist_screen__playlist_loader_label_download) else ""
            )
        }
    }

}

/**
 * Lays out the grid for one selected group: the channel grid when the first item's content type is
 * CHANNELS, otherwise the generic content grid. A null or empty list goes to the generic grid,
 * since firstOrNull then yields null. The default states are remembered at this call site, so
 * callers that omit them get focus state no one else shares.
 */
@Composable
internal fun NavHostContent(
    selectedGroupInfo: List<ContentInfoUi>? = null,
    updateXtreamChannelsEpg: ((chunkIndex: Int, eventsPerProgram: Int) -> Job)? = null,
    onCardClick: ((ContentInfoUi) -> Unit)? = null,
    onLongCardClick: ((ContentInfoUi) -> Unit)? = null,
    focusedItemIndexState: MutableIntState = remember { mutableIntStateOf(-1) },
    isGridFocusedState: MutableState<Boolean> = remember { mutableStateOf(false) },
    isFirstElementSelectedState: MutableState<Boolean> = remember { mutableStateOf(false) }
) {
    // 16.dp inset on both sides over a transparent background, so the background painted by the
    // parent stays visible.
    val modifier: Modifier = Modifier
        .fillMaxSize()
        .background(Color.Transparent)
        .padding(start = 16.dp, end = 16.dp)
    Box(modifier = modifier) {
        // The same vertical padding goes to whichever grid is chosen.
        val contentPaddingValues =
            PaddingValues(vertical = dimensionResource(id = com.ralteza.framework.R.dimen.normal_padding))
        Box(modifier = Modifier.fillMaxWidth()) {
            // Only the first element is checked, so a mixed list is handled entirely by its first
            // item's type.
            if (selectedGroupInfo?.firstOrNull()?.contentType == SearchContentType.CHANNELS) {
                // Only the channel grid receives updateXtreamChannelsEpg. The card callbacks are
                // wrapped in lambdas, so a null handler turns a click into a no-op.
                TvChannelsContentGrid(selectedGroupInfo = selectedGroupInfo,
                    contentPadding = contentPaddingValues,
                    onCardClick = { item -> onCardClick?.invoke(item) },
                    onLongCardClick = { item ->
                        onLongCardClick?.invoke(item)
                    },
                    updateXtreamChannelsEpg = updateXtreamChannelsEpg,
                    focusedItemIndexState = focusedItemIndexState,
                    isGridFocusedState = isGridFocusedState,
                    isFirstElementSelectedState = isFirstElementSelectedState
                )

            } else {

                // Reached for a null selectedGroupInfo as well as for non-channel lists, and no
                // EPG updater is passed on this path.
                TvXtreamContentGrid(selectedGroupInfo = selectedGroupInfo,
                    contentPadding = contentPaddingValues,
                    onCardClick = { item ->
                        onCardClick?.invoke(item)
                    },
                    onLongCardClick = { item ->
                        onLongCardClick?.invoke(item)
                    },
                    focusedItemIndexState = focusedItemIndexState,
                    isGridFocusedState = isGridFocusedState,
                    isFirstElementSelectedState = isFirstElementSelectedState
                )
            }

        }

    }
}
