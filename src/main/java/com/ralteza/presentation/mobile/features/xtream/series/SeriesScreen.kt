/*
 * Renders the detail screen for an Xtream series: it asks SeriesScreenViewModel to load data once,
 * then shows a loading animation, an error, a PIN entry or the scrollable series layout, depending
 * on state. Loading reads the current series id and the selected content from HomeScreenViewModel,
 * so those must be set before this screen composes. Episodes live in a map keyed by season string,
 * and the season and zero-based episode index in uiState drive both the play button and the
 * episode list. Playback goes out through onEpisodeClick, while back and category navigation go to
 * HomeScreenViewModel.
 */
package com.ralteza.presentation.mobile.features.xtream.series

import android.annotation.SuppressLint
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.asPaddingValues
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.navigationBars
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.statusBars
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.lifecycle.viewmodel.compose.viewModel
import com.ralteza.data.data.xtream.SeriesEpisodeXtream
import com.ralteza.data.state.ContentInfoUi
import com.ralteza.data.state.PinCodeState
import com.ralteza.domain.viewmodel.HomeScreenViewModel
import com.ralteza.domain.viewmodel.PlayerViewModel
import com.ralteza.domain.viewmodel.SeriesScreenViewModel
import com.ralteza.framework.R
import com.ralteza.framework.util.stringToIntComparator
import com.ralteza.presentation.mobile.features.loading.LoadingAnimationScreen
import com.ralteza.presentation.mobile.features.pincode.PinKeyboard
import com.ralteza.presentation.mobile.features.pincode.PinNumberLockedPlayerScreen
import com.ralteza.presentation.mobile.features.player.ContentGroupButton
import com.ralteza.presentation.mobile.features.player.PlayerError
import com.ralteza.presentation.mobile.features.xtream.LargePlayButton
import com.ralteza.presentation.mobile.features.xtream.common.XtreamDescriptionBlock
import com.ralteza.presentation.mobile.features.xtream.common.XtreamInformationBlock
import com.ralteza.presentation.mobile.features.xtream.common.XtreamPosterBlock
import com.ralteza.presentation.mobile.theme.MobileAppMainTheme

@SuppressLint("LocalContextGetResourceValueCall")
@Composable
fun SeriesScreen(
    homeScreenViewModel: HomeScreenViewModel = viewModel(),
    seriesScreenViewModel: SeriesScreenViewModel = viewModel(),
    playerViewModel: PlayerViewModel = viewModel(),
    onEpisodeClick: (ContentInfoUi?, SeriesEpisodeXtream?, List<SeriesEpisodeXtream>?, String, Int) -> Unit = { _, _, _, _, _ -> }
) {
    // The initial PinCodeState gives the first composition a value before the flow emits, so the
    // PIN branch below can be checked right away.
    val pinCodeState by playerViewModel.pinState.collectAsState(initial = PinCodeState())
    val uiState by seriesScreenViewModel.uiState.collectAsState()
    val context = LocalContext.current
    // Keyed on Unit, so the fetch runs once each time this screen enters composition. If
    // selectedContent is null, the effect returns before fetching and uiState keeps whatever the
    // view model already holds.
    LaunchedEffect(Unit) {
        // The error text is resolved from resources here and passed as the third argument,
        // alongside the series id and content.
        seriesScreenViewModel.fetchSeriesData(
            homeScreenViewModel.currentSeriesId,
            homeScreenViewModel.selectedContent ?: return@LaunchedEffect,
            context.getString(R.string.error_xtream_content_unexpected)
        )
    }
    // The branches are checked in order, so loading hides an error, and an error hides the PIN
    // prompt.
    if (uiState.isLoading) LoadingAnimationScreen()
    else if (uiState.errorMessage.isNotEmpty())
        PlayerError(
            uiState.errorMessage,
            uiState.errorDetails
        ) { homeScreenViewModel.onBackButtonClick() }
    else if (pinCodeState.showInputPin) Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        PinNumberLockedPlayerScreen()
        PinKeyboard()
    }
    else LazyColumn(
        modifier = Modifier.padding(
            top = WindowInsets.statusBars.asPaddingValues().calculateTopPadding(),
            bottom = WindowInsets.navigationBars.asPaddingValues().calculateBottomPadding()
        )
    ) {
        item {
            XtreamPosterBlock(logoUrl = uiState.info?.cover) {
                homeScreenViewModel.onBackButtonClick()
            }
            Spacer(modifier = Modifier.height(8.dp))
        }
        item {
            ContentGroupButton(
                categoryName = uiState.categoryName,
                onClick = { homeScreenViewModel.onContentCategoryClick(uiState.content) },
                alignment = Alignment.Center
            )
        }
        item {
            SeriesTitleBlock(
                title = uiState.info?.name ?: "",
                rating = uiState.rating?.toString() ?: uiState.info?.rating ?: "",
                ratingFloat = uiState.rating,
                year = uiState.year,
                genre = uiState.info?.genre ?: "",
                sound = uiState.episodes.getOrDefault(
                    "0",
                    emptyList()
                ).getOrNull(0)?.audio?.tags?.language ?: ""
            )
        }
        item {
            LargePlayButton(
                text = "Season ${uiState.currentSeason} Episode ${uiState.currentEpisode + 1}"
            ) {
                // Passes the selected episode, the whole list for its season, the season key and
                // the episode index.
                onEpisodeClick(
                    uiState.content,
                    uiState.episodes[uiState.currentSeason]?.get(uiState.currentEpisode),
                    uiState.episodes.getOrDefault(uiState.currentSeason, emptyList()),
                    uiState.currentSeason,
                    uiState.currentEpisode
                )
            }
        }
        item {
            Spacer(modifier = Modifier.height(8.dp))
        }
        item {
            val text =  uiState.info?.plot ?: ""
            XtreamDescriptionBlock(description = text)
        }
        // The emptiness check runs before the filter. An empty season list falls back to the map
        // keys, but a non-empty list whose seasons all lack episodes ends up as an empty list
        // instead.
        item {
            // Falls back to the episode map keys when the series has no season list
            val sortedSeasons = uiState.seasons
                ?.map { it.seasonNumber.toString() }
                ?.sortedWith(stringToIntComparator)
                ?.takeIf { it.isNotEmpty() }
                ?.filter { uiState.episodes[it].isNullOrEmpty().not() }
                ?: uiState.episodes.keys.sortedWith(stringToIntComparator)
            SeasonsBlock(
                seasons = sortedSeasons,
                currentSeason = uiState.currentSeason,
                onSeasonClick = seriesScreenViewModel::setCurrentSeason
            )
        }
        // Item keys are positions from 0 to count-1 within the current season.
        items(
            count = uiState.episodes[uiState.currentSeason]?.size ?: 0,
            key = { it }
        ) {
            // getOrNull skips a row if the list has shrunk since count was taken. The row index is
            // passed on as the episode index.
            uiState.episodes[uiState.currentSeason]?.getOrNull(it)?.also { item ->
                SeriesEpisodeTile(
                    title = "Episode ${item.episodeNum}",
                    description = item.title,
                    progress = item.watchProgress
                ) {
                    onEpisodeClick(
                        uiState.content,
                        item,
                        uiState.episodes[uiState.currentSeason],
                        uiState.currentSeason,
                        it
                    )
                }
            }
        }
        item {
            XtreamInformationBlock(
                directors = uiState.info?.director ?: "",
                actors = uiState.info?.cast ?: "",
            )
        }
    }
}

@Preview
@Composable
fun MovieScreenPreview() {
    MobileAppMainTheme {
        // Runs with the default viewModel() instances, so no series id or content is supplied and
        // the fetch returns early unless selectedContent is already set.
        SeriesScreen()
    }
}
