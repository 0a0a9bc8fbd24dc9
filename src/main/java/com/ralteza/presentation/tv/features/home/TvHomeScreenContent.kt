/*
 * Builds the TV home screen. It collects the home and catalog view model states, turns the home
 * state into a list of left-menu entries, each paired with a focus requester, and shows them in a
 * modal navigation drawer around the main box content. The menu mode and the show flags decide
 * which entries appear. The selected content type decides whether the drawer is shown at all or
 * replaced by the series episodes screen. Details screens and the loading animation are stacked
 * above the drawer from flags in the same state, and a back handler that is always enabled sends
 * every back press to the home view model first, then falls back to requesting focus.
 */
package com.ralteza.presentation.tv.features.home

import androidx.activity.compose.BackHandler
import androidx.compose.animation.core.animateDpAsState
import androidx.compose.animation.core.tween
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.paint
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.res.vectorResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.lifecycle.viewmodel.compose.viewModel
import androidx.tv.material3.DrawerValue
import androidx.tv.material3.ExperimentalTvMaterial3Api
import androidx.tv.material3.MaterialTheme
import androidx.tv.material3.ModalNavigationDrawer
import androidx.tv.material3.rememberDrawerState

import com.ralteza.data.data.AppContentType
import com.ralteza.data.entity.left_menu.MenuMode
import com.ralteza.domain.viewmodel.CatalogViewModel
import com.ralteza.domain.viewmodel.TvHomeViewModel
import com.ralteza.framework.R
import com.ralteza.presentation.tv.common.TvLoadingAnimationScreen
import com.ralteza.presentation.tv.features.leftmenu.TvMenuItem
import com.ralteza.presentation.tv.features.xtream.movies.TvXtreamMovieDetailsScreen
import com.ralteza.presentation.tv.features.xtream.series.TvXtreamSeriesDetailsScreen
import com.ralteza.presentation.tv.features.xtream.series.episodes.TvXtreamSeriesEpisodesScreen
import com.ralteza.presentation.tv.theme.TvAppMainTheme

@OptIn(ExperimentalTvMaterial3Api::class)
@Composable
fun HomeScreenTVContent(
    homeViewModel: TvHomeViewModel = viewModel(),
    catalogViewModel: CatalogViewModel = viewModel()
) {
    // Both states are read with collectAsState, so each new emission recomposes this function and
    // rebuilds the menu items and the menu list below.
    val uiState by homeViewModel.uiState.collectAsState()

    val catalogUiState by catalogViewModel.uiState.collectAsState()

    val focusManager = LocalFocusManager.current
    val drawerState = rememberDrawerState(initialValue = DrawerValue.Closed)
    // The closed width goes to the box content as a fixed value, while the expanded width only
    // feeds the animated target below.
    val initialDrawerItemSize = 88.dp
    val expandedDrawerItemSize = 200.dp
    // Animates between 0 dp when closed and 200 dp when open over 500 ms; TvHomeScreenBoxContent gets this
    // together with the fixed 88 dp.
    val drawerSize = animateDpAsState(
        targetValue = if (drawerState.currentValue == DrawerValue.Open) {
            expandedDrawerItemSize
        } else {
            0.dp
        },
        animationSpec = tween(500)
    )

    // The menu items are plain values rebuilt on each recomposition, since stringResource and
    // vectorResource have to be called during composition; only the focus requesters further down
    // are remembered.
    val searchTvMenuItem = TvMenuItem(
        title = stringResource(id = R.string.tv__home_screen__menu_search),
        icon = ImageVector.vectorResource(id = R.drawable.search_icon),
        appContentType = AppContentType.SEARCH
    )
    val favoritesTvMenuItem = TvMenuItem(
        title = stringResource(id = R.string.tv__home_screen__menu_favorites),
        icon = ImageVector.vectorResource(id = R.drawable.ic_nav_favorites),
        appContentType = AppContentType.FAVORITES
    )
    // One item serves both menus: in DEMO mode it keeps the CHANNELS content type but takes the
    // how-to title instead of the channels title.
    val channelsTvMenuItem = TvMenuItem(
        title = if (uiState.menuMode == MenuMode.DEMO) {
            stringResource(id = R.string.tv__home_screen__menu_how_to)
        } else {
            stringResource(id = R.string.tv__home_screen__menu_channels)
        },
        icon = ImageVector.vectorResource(id = R.drawable.ic_nav_channels),
        appContentType = AppContentType.CHANNELS
    )
    val weatherTvMenuItem = TvMenuItem(
        title = stringResource(id = R.string.tv__home_screen__menu_weather),
        icon = ImageVector.vectorResource(id = R.drawable.ic_weather),
        appContentType = AppContentType.WEATHER
    )
    val settingsTvMenuItem = TvMenuItem(
        title = stringResource(id = R.string.tv__home_screen__menu_settings),
        icon = ImageVector.vectorResource(id = R.drawable.ic_settings),
        appContentType = AppContentType.SETTINGS
    )
    // Listed only in DEMO mode, where it carries the DEMO content type.
    val addPlaylistTvMenuItem = TvMenuItem(
        title = stringResource(id = R.string.tv__home_screen__menu_add_playlist),
        icon = ImageVector.vectorResource(id = R.drawable.ic_qr_code),
        appContentType = AppContentType.DEMO
    )

    // associatedContentTypes holds the content types tied to this item; for movies that is the
    // single movie type plus the list type the item already opens.
    val moviesTvMenuItem = TvMenuItem(
        title = stringResource(id = R.string.tv__home_screen__menu_movies),
        icon = ImageVector.vectorResource(id = R.drawable.ic_movies),
        appContentType = AppContentType.XTREAM_MOVIES_LIST,
        associatedContentTypes = listOf(
            AppContentType.XTREAM_MOVIE,
            AppContentType.XTREAM_MOVIES_LIST
        )
    )
    val seriesTvMenuItem = TvMenuItem(
        title = stringResource(id = R.string.tv__home_screen__menu_series),
        icon = ImageVector.vectorResource(id = R.drawable.ic_series),
        appContentType = AppContentType.XTREAM_SERIES_LIST,
        associatedContentTypes = listOf(
            AppContentType.XTREAM_SERIES_LIST,
            AppContentType.XTREAM_SERIES
        )
    )

    // displayDot is true as soon as one notification has read set to false, but the item itself is
    // listed only while the notifications list is not empty, so an empty list shows neither the
    // item nor a dot.
    val notificationsTvMenuItem = TvMenuItem(
        title = stringResource(id = R.string.tv__home_screen__menu_notifications),
        icon = ImageVector.vectorResource(id = R.drawable.ic_notifications),
        appContentType = AppContentType.NOTIFICATIONS,
        associatedContentTypes = listOf(
            AppContentType.NOTIFICATIONS,
            AppContentType.NOTIFICATION_DETAILS
        ),
        displayDot = uiState.notifications.firstOrNull { !it.read } != null
    )

    // Remembered so each entry keeps the same requester across recompositions, even while its menu
    // item is rebuilt or dropped from the list.
    val searchFocusRequester = remember { FocusRequester() }
    val favoritesFocusRequester = remember { FocusRequester() }
    val channelsFocusRequester = remember { FocusRequester() }
    val weatherFocusRequester = remember { FocusRequester() }
    val notificationsFocusRequester = remember { FocusRequester() }
    val settingsFocusRequester = remember { FocusRequester() }
    val addPlaylistFocusRequester = remember { FocusRequester() }
    val moviesFocusRequester = remember { FocusRequester() }
    val seriesFocusRequester = remember { FocusRequester() }

    // The order here is the menu order. Example: MAIN mode with showChannels true, showMovies and
    // showSeries false and no notifications gives search, favorites, channels, weather and
    // settings, five entries. DEMO mode always gives the same three.
    val tvMenuItems: List<Pair<FocusRequester, TvMenuItem>> =
        when (uiState.menuMode) {
            MenuMode.MAIN -> listOfNotNull(
                searchFocusRequester to searchTvMenuItem,
                favoritesFocusRequester to favoritesTvMenuItem,
                if (uiState.showChannels) channelsFocusRequester to channelsTvMenuItem else null,
                if (uiState.showMovies) moviesFocusRequester to moviesTvMenuItem else null,
                if (uiState.showSeries) seriesFocusRequester to seriesTvMenuItem else null,
                weatherFocusRequester to weatherTvMenuItem,
                if (uiState.notifications.isNotEmpty()) notificationsFocusRequester to notificationsTvMenuItem else null,
                settingsFocusRequester to settingsTvMenuItem,
            )
            MenuMode.DEMO -> listOfNotNull(
                addPlaylistFocusRequester to addPlaylistTvMenuItem,
                channelsFocusRequester to channelsTvMenuItem,
                weatherFocusRequester to weatherTvMenuItem,
            )
        }

    // Starts as the channels requester, which is listed in both menu modes; it is the requester
    // attached to the drawer modifier below and the one the back handler asks for focus.
    var currentFocusManager by remember { mutableStateOf(channelsFocusRequester) }

    // Enabled with true, so this handler takes every back press while the screen is composed.
    BackHandler(true) {
        when {
            // With the drawer open, the view model is told of the press and the value it returns
            // is ignored.
            drawerState.currentValue == DrawerValue.Open -> {
                homeViewModel.onBackButtonClick()
            }

            // Otherwise onBackButtonClick runs as the branch condition itself, so it is called
            // exactly once per press either way; a true result ends handling here.
            homeViewModel.onBackButtonClick() -> {
            }

            else -> {
                // Reached only when the drawer is closed and the view model returned false.
                currentFocusManager.requestFocus()
            }
        }
    }

    TvAppMainTheme {
        Box(
            modifier = Modifier
                .background(Color.Black.copy(alpha = 0.2f))
                .fillMaxHeight()
        ) {
            // Both series types hide the drawer, the details overlays and the loading animation,
            // leaving only the episodes screen.
            if (uiState.selectedContentAppContentType != AppContentType.XTREAM_SERIES
                && uiState.selectedContentAppContentType != AppContentType.XTREAM_SERIES_EPISODES
            ) {
                // The scrim is set to alpha 0, so an open drawer leaves the content behind it
                // undimmed; the background image is painted with FillBounds, stretched to the
                // drawer's full size whatever its aspect ratio.
                ModalNavigationDrawer(
                    drawerContent = ModalNavigationDrawerContent(
                        uiState,
                        tvMenuItems,
                        drawerState,
                        homeViewModel,
                        catalogViewModel,
                        focusManager
                    ),
                    modifier = Modifier
                        .fillMaxHeight()
                        .focusRequester(currentFocusManager)
                        .paint(
                            painter = painterResource(id = R.drawable.background),
                            contentScale = ContentScale.FillBounds
                        ),
                    drawerState = drawerState,
                    scrimBrush = SolidColor(MaterialTheme.colorScheme.scrim.copy(alpha = 0f))
                ) {
                    TvHomeScreenBoxContent(
                        initialDrawerItemSize,
                        drawerSize,
                        uiState,
                        homeViewModel
                    )
                }

                // The overlays are drawn after the drawer inside the same Box, so each sits above
                // it, and the loading animation, drawn last, covers the details screens when their
                // flags are set at the same time.
                if (uiState.showMovieDetailsScreen) {
                    TvXtreamMovieDetailsScreen()
                }

                if (uiState.showSeriesDetailsScreen) {
                    TvXtreamSeriesDetailsScreen()
                }

                if (uiState.isLoading) {
                    TvLoadingAnimationScreen()
                }
            } else {
                TvXtreamSeriesEpisodesScreen()
            }
        }
    }
}

/**
 * Preview for a 720p Android TV device, wrapped in the same theme as the real screen.
 */
@OptIn(ExperimentalTvMaterial3Api::class)
@Preview(device = "id:Android TV (720p)", showBackground = true)
@Composable
private fun HomeScreenTVContentPreview() {
    TvAppMainTheme {
        TvHomeScreenContentLambda()
    }
}
