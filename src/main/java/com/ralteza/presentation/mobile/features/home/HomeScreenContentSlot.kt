/*
 * Picks one screen composable from the selected content type in the home UI state and wires it to
 * the shared Player and the view models. The state, player and view models are fixed at
 * construction, so showing a different screen needs a new instance. Only the padding arrives on
 * each call. Any type not matched falls to the empty else branch, and nothing is drawn in the
 * slot.
 */
package com.ralteza.presentation.mobile.features.home

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.media3.common.Player
import com.ralteza.data.data.AppContentType
import com.ralteza.data.state.HomeScreenUiState
import com.ralteza.domain.viewmodel.HomeScreenViewModel
import com.ralteza.domain.viewmodel.PlayerViewModel
import com.ralteza.presentation.mobile.features.cast.composable.LinkedTVsScreen
import com.ralteza.presentation.mobile.features.catalog.CatalogScreen
import com.ralteza.presentation.mobile.features.favorites.FavoritesScreen
import com.ralteza.presentation.mobile.features.group.GroupScreen
import com.ralteza.presentation.mobile.features.player.FullScreenPlayerContent
import com.ralteza.presentation.mobile.features.player.PortraitChannelPlayer
import com.ralteza.presentation.mobile.features.player.XtreamPlayerContent
import com.ralteza.presentation.mobile.features.search.SearchScreen
import com.ralteza.presentation.mobile.features.settings.SettingsScreen
import com.ralteza.presentation.mobile.features.xtream.movies.MovieScreen
import com.ralteza.presentation.mobile.features.xtream.series.SeriesScreen
import com.ralteza.framework.R

// Shows the screen for the selected content type inside the given padding.
internal class HomeScreenContentSlot(
    private val homeScreenUiState: HomeScreenUiState,
    private val currentPlayer: Player,
    private val playerViewModel: PlayerViewModel,
    private val homeScreenViewModel: HomeScreenViewModel
) {
    @Composable
    operator fun invoke(padding: PaddingValues) {
        // Built once per call so that every branch taking a modifier gets the same padding.
        val modifier = Modifier.padding(padding)
        // Example: with SEARCH selected, only SearchScreen is composed, wrapped in the padded
        // modifier.
        when (homeScreenUiState.selectedContentAppContentType) {
            // CHANNEL_PLAYER, PLAYER_FULLSCREEN and XTREAM_PLAYER all receive the same
            // currentPlayer, so moving between these views reuses one Player instead of making a
            // new one.
            AppContentType.CHANNEL_PLAYER -> {
                PortraitChannelPlayer(
                    modifier = modifier,
                    exoPlayerInstance = currentPlayer
                )
            }

            // MovieScreen, SeriesScreen, LinkedTVsScreen and both full-size player branches are
            // given no modifier, so the padding is not applied to them.
            AppContentType.XTREAM_MOVIE -> {
                MovieScreen()
            }

            AppContentType.XTREAM_SERIES -> {
                // A new SeriesContentLambda holding both view models is created each time this
                // branch recomposes.
                SeriesScreen(
                    onSeriesClick = SeriesContentLambda(playerViewModel, homeScreenViewModel)
                )
            }

            AppContentType.SETTINGS -> {
                // Every callback here wraps the home view model, and the xtreamConfigurations text
                // is the version_prefix string resource formatted with the UI state's versionName.
                SettingsScreen(
                    modifier = modifier,
                    onRestoreLiveTVChannelsButtonClicked = SettingsCallback1(homeScreenViewModel),
                    xtreamConfigurations = stringResource(
                        R.string.version_prefix,
                        homeScreenUiState.versionName
                    ),
                    smartClubActivationUrl = homeScreenUiState.smartClubUrl,
                    onUpdateSmartClubActivationCode = SettingsCallback2(homeScreenViewModel),
                    onUpdateXtreamActivationCode = SettingsCallback3(homeScreenViewModel),
                    onActivateXtreamConfigurations = SettingsCallback4(homeScreenViewModel)
                )
            }

            AppContentType.LINKED_TVS -> {
                LinkedTVsScreen()
            }

            AppContentType.PLAYER_FULLSCREEN -> {
                FullScreenPlayerContent(exoPlayerInstance = currentPlayer)
            }

            AppContentType.XTREAM_PLAYER -> {
                XtreamPlayerContent(exoPlayerInstance = currentPlayer)
            }

            AppContentType.GROUP -> {
                GroupScreen(modifier)
            }

            AppContentType.CATALOG -> {
                CatalogScreen(modifier)
            }

            AppContentType.MOST_VIEWED -> {
                MostViewedTop10Content(modifier)
            }

            AppContentType.FAVORITES -> {
                FavoritesScreen(modifier)
            }

            AppContentType.SEARCH -> {
                SearchScreen(modifier)
            }

            AppContentType.HOME -> {
                HomeContent(modifier)
            }

            else -> {}
        }
    }
}
