/*
 * Shows the TV details page for one series using two view models. The home view model supplies the
 * selected series and content item, and it handles back navigation, favorites, the episodes screen
 * and playback. The series view model holds the fetched series info, the episodes grouped by
 * season, and the current season and episode. On first composition, series data is requested only
 * if no info is loaded yet. The screen then shows the details once info exists, an error page once
 * loading has stopped without info, and a loading animation otherwise.
 */
package com.ralteza.presentation.tv.features.xtream.series

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.lifecycle.viewmodel.compose.viewModel
import com.ralteza.domain.viewmodel.SeriesScreenViewModel
import com.ralteza.domain.viewmodel.TvHomeViewModel
import com.ralteza.framework.R
import com.ralteza.presentation.tv.common.TvLoadingAnimationScreen
import com.ralteza.presentation.tv.features.error.TvErrorScreen
import com.ralteza.presentation.tv.features.xtream.common.TvXtreamContentDetailsScreenContent

@Composable
fun TvXtreamSeriesDetailsScreen(
    modifier: Modifier = Modifier,
    homeViewModel: TvHomeViewModel = viewModel(),
    seriesViewModel: SeriesScreenViewModel = viewModel()
) {
    val state = seriesViewModel.uiState.collectAsState()
    val homeState = homeViewModel.uiState.collectAsState()
    val context = LocalContext.current

    // Keyed on Unit, this runs once per entry into composition, so recompositions do not refetch.
    // It also skips the fetch when the series state already holds info. If no content is selected,
    // it returns without calling the fetch.
    LaunchedEffect(Unit) {
        if (state.value.info == null) {
            // The error text is resolved from resources here and passed to the view model as a
            // plain string.
            seriesViewModel.fetchSeriesData(
                homeState.value.currentSeriesId,
                homeState.value.selectedContent ?: return@LaunchedEffect,
                context.getString(R.string.error_xtream_content_unexpected)
            )
        }
    }
    val seriesUiState = state.value
    if (seriesUiState.info != null) {
        // The sound language comes from the first episode of whichever season the episodes map
        // yields first, not from the current season or episode.
        seriesUiState.info?.let { info ->
            val episode = seriesUiState.episodes.values.firstOrNull()?.firstOrNull()
            // The click lambdas read state.value when clicked rather than the captured
            // seriesUiState, so they use the season and episode selected at that moment. A missing
            // episode URL becomes an empty string.
            TvXtreamContentDetailsScreenContent(
                isFavorite = homeState.value.selectedContent?.favorite ?: false,
                isSeries = true,
                modifier = modifier,
                title = homeState.value.selectedContent?.name ?: seriesUiState.title,
                year = seriesUiState.year,
                genre = info.genre,
                rating = info.rating?.toFloatOrNull(),
                // "und" marks an undetermined language and is not shown
                soundLang = episode?.audio?.tags?.language.takeUnless { it == "und" },
                description = info.plot,
                directors = info.director?.let { listOf(it) },
                posterUrl = info.cover,
                backdropPath = info.backdropPath,
                onBackClick = homeViewModel::onBackButtonClick,
                onPlayClick = {
                    val url = state.value.episodes[state.value.currentSeason]?.get(state.value.currentEpisode)?.playingUrl
                    val content = state.value.content.copy(playingUrl = url ?: "")
                    seriesViewModel.updateAdsState(false)
                    homeViewModel.onContentPlayClick(
                        content = content,
                        seasonNum = state.value.currentSeason,
                        episodeNum = state.value.currentEpisode,
                        episodes = state.value.episodes[state.value.currentSeason]?.mapNotNull {
                            // Episodes without a playing URL are dropped, so positions in this
                            // list can differ from currentEpisode.
                            it.playingUrl
                        } ?: emptyList(),
                    )
                },
                onSeasonsClick = {
                    homeViewModel.openEpisodesScreen()
                },
                onFavoriteClick = {
                    homeViewModel.onContentFavoriteButtonClick(seriesUiState.content)
                },
                episodeNumber = state.value.currentEpisode,
                seasonNumber = state.value.currentSeason,
                isFromSearchScreen = homeState.value.isFromSearchScreen,
                showAds = seriesUiState.showAds,
            )
        }
    }
    // With info null, isLoading alone picks between the error page and the loading animation.
    if (!state.value.isLoading && state.value.info == null) {
        TvErrorScreen(
            titleResId = R.string.tv__xtream_codes_screen__content_load_error__title,
            messageResId = R.string.tv__xtream_codes_screen__content_load_error__message,
            primaryButtonLabel = stringResource(R.string.tv__xtream_codes_screen__content_load_error__button_label),
            onPrimaryClick = homeViewModel::onBackButtonClick,
        )
    } else if (state.value.info == null) {
        TvLoadingAnimationScreen(true)
    }
}
