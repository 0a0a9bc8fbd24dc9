/*
 * Draws the home screen's top area: a strip as tall as the status bar in the theme background
 * colour, then a top bar chosen by the selected content type. Settings gets its own bar wired to
 * the back handler, and the five player and Xtream types get none. Group, linked TVs and most
 * viewed share a back bar, and every other type gets the common toolbar, whose cast flag and
 * callbacks come from the passed states and view models.
 */
package com.ralteza.presentation.mobile.features.home

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.asPaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.statusBars
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

import com.ralteza.data.data.AppContentType
import com.ralteza.data.state.HomeScreenUiState
import com.ralteza.data.state.PlayerUiState
import com.ralteza.domain.viewmodel.HomeScreenViewModel
import com.ralteza.domain.viewmodel.PlayerViewModel
import com.ralteza.presentation.mobile.features.common.CommonTopToolbar
import com.ralteza.presentation.mobile.features.group.TopBarWithTitleAndBackButton
import com.ralteza.presentation.mobile.features.settings.SettingsTopBar

@Composable
internal fun HomeScreenTopContent(
    homeScreenUiState: HomeScreenUiState,
    playerUiState: PlayerUiState,
    homeScreenViewModel: HomeScreenViewModel,
    playerViewModel: PlayerViewModel
) {

    // Spacer behind the status bar
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .height(WindowInsets.statusBars.asPaddingValues().calculateTopPadding())
            .background(MaterialTheme.colorScheme.background)
    )
    // The strip above is emitted for every content type, so types that render no bar here still
    // reserve the status bar height.
    when (homeScreenUiState.selectedContentAppContentType) {
        AppContentType.SETTINGS -> SettingsTopBar(
            { homeScreenViewModel.onBackButtonClick() }
        )

        AppContentType.CHANNEL_PLAYER -> { /* nothing to render */
        }

        AppContentType.PLAYER_FULLSCREEN -> { /* nothing to render */
        }

        AppContentType.XTREAM_PLAYER -> { /* nothing to render */
        }

        AppContentType.XTREAM_MOVIE -> { /* nothing to render */
        }

        AppContentType.XTREAM_SERIES -> { /* nothing to render */
        }

        AppContentType.GROUP -> TopBarWithTitleAndBackButton()
        AppContentType.LINKED_TVS -> TopBarWithTitleAndBackButton()
        // Only this branch passes a title; GROUP and LINKED_TVS call the same bar with no
        // arguments.
        AppContentType.MOST_VIEWED -> TopBarWithTitleAndBackButton("Most viewed")

        else -> CommonTopToolbar(
            Modifier,
            playerUiState.castSelectedChromecast != null || playerUiState.castSelectedTV != null,
            {
                // The cast flag above is true when either a Chromecast or a TV is selected; for
                // example, a selected TV with no Chromecast still marks casting active.
                homeScreenViewModel.onSettingsClick()
            },
            {
                playerViewModel.openCastTypePopupSelector()
            }
        )
    }


}
