/*
 * Lays out the main content pane of the TV home screen and shows one feature screen chosen by the
 * content type held in the UI state. The pane is inset by a fixed start padding and then shifted
 * by a horizontal offset read from a State, so a change to that state moves the pane on the next
 * recomposition. The UI state also decides the pane's modifier and supplies the tv id, URLs and
 * version name passed to the settings and demo screens. The view model goes only to the channels
 * screen and to the restart action.
 */
package com.ralteza.presentation.tv.features.home

import androidx.compose.foundation.clickable
import androidx.compose.foundation.focusable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.Dp
import com.ralteza.data.data.AppContentType
import com.ralteza.data.state.TvHomeUiState
import com.ralteza.domain.viewmodel.TvHomeViewModel
import com.ralteza.framework.R
import com.ralteza.presentation.tv.features.channels.TvChannelsScreen
import com.ralteza.presentation.tv.features.demo.TvAddPlaylistScreen
import com.ralteza.presentation.tv.features.favorites.TvFavoritesScreen
import com.ralteza.presentation.tv.features.notifications.TvNotificationDetailsScreen
import com.ralteza.presentation.tv.features.notifications.TvNotificationsScreen
import com.ralteza.presentation.tv.features.search.TvSearchScreen
import com.ralteza.presentation.tv.features.settings.TvSettingsScreen
import com.ralteza.presentation.tv.features.weather.TvWeatherScreen
import com.ralteza.presentation.tv.features.xtream.movies.TvXtreamMoviesScreen
import com.ralteza.presentation.tv.features.xtream.series.TvXtreamSeriesScreen

@Composable
internal fun TvHomeScreenBoxContent(
    closedContentOffset: Dp,
    contentOffset: State<Dp>,
    uiState: TvHomeUiState,
    homeViewModel: TvHomeViewModel
) {
    // Padding reduces the room for the content, while the offset only moves it: with a 72 dp
    // closed offset and a contentOffset of 200 dp, the content is drawn starting 272 dp from the
    // left edge.
    Box(
        modifier = Modifier.padding(
            start = closedContentOffset
        ).offset(x = contentOffset.value).let {
            // When neither the movie nor the series details screen is shown, the block yields the
            // modifier with a disabled clickable added; otherwise the padded, offset modifier is
            // used unchanged.
            if (!uiState.showMovieDetailsScreen && !uiState.showSeriesDetailsScreen) {
                it.focusable(false)
                it.clickable(enabled = false, onClick = {})
            }
            else
                it
        },
        contentAlignment = Alignment.TopStart,
    ) {
        // Content types without a branch fall into the empty else branch, which leaves the
        // positioned box with nothing in it.
        when (uiState.selectedContentAppContentType) {
            AppContentType.SEARCH -> TvSearchScreen()
            AppContentType.FAVORITES -> TvFavoritesScreen()
            AppContentType.CHANNELS -> TvChannelsScreen(homeViewModel)
            AppContentType.XTREAM_SERIES_LIST -> TvXtreamSeriesScreen()
            AppContentType.XTREAM_MOVIES_LIST -> TvXtreamMoviesScreen()
            AppContentType.WEATHER -> TvWeatherScreen()
            AppContentType.NOTIFICATIONS -> TvNotificationsScreen()
            AppContentType.NOTIFICATION_DETAILS -> TvNotificationDetailsScreen()
            AppContentType.SETTINGS -> {
                // A missing "android" or "iphone" key in the QR code map becomes an empty URL
                // instead of null.
                TvSettingsScreen(
                    googlePlayUrl = uiState.qrCodeUrls["android"] ?: "",
                    appStorePlayUrl = uiState.qrCodeUrls["iphone"] ?: "",
                    versionString = stringResource(
                        id = R.string.version_prefix,
                        uiState.versionName
                    ),
                    tvIdString = uiState.tvId,
                    smartClubUrl = uiState.smartClubUrl,
                    restartBlock = RestartAppAction(
                        homeViewModel = homeViewModel
                    )
                )
            }

            AppContentType.DEMO -> {
                // The arguments are passed in order as tv id, Smart Club URL and the formatted
                // version string, the same values the settings branch passes by name.
                TvAddPlaylistScreen(
                    uiState.tvId,
                    uiState.smartClubUrl,
                    stringResource(R.string.version_prefix, uiState.versionName)
                )
            }
            else -> {}
        }
    }
}
