/*
 * Shows a TV screen with the episodes of the chosen season of a series, a close button and a row
 * of seasons to pick from. The public composable reads the series view model's UI state and wires
 * the callbacks: closing goes to the home view model, and picking a season updates the series view
 * model. Clicking an episode chains two series view-model calls before handing playback to the
 * home view model. The private content composable draws only when the selected season is a key of
 * the episodes map, and a preview feeds it four empty seasons.
 */
package com.ralteza.presentation.tv.features.xtream.series.episodes

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.lifecycle.viewmodel.compose.viewModel
import com.ralteza.data.data.xtream.SeriesEpisodeXtream
import com.ralteza.domain.viewmodel.SeriesScreenViewModel
import com.ralteza.domain.viewmodel.TvHomeViewModel
import com.ralteza.framework.R
import com.ralteza.presentation.tv.common.TvPrimaryImageButton
import com.ralteza.presentation.tv.theme.TvAppMainTheme

@Composable
fun TvXtreamSeriesEpisodesScreen(
    tvHomeViewModel: TvHomeViewModel = viewModel(),
    seriesScreenViewModel: SeriesScreenViewModel = viewModel(),
    isDemo: Boolean = false,
) {
    // The callbacks below read uiState.value when they run, not when they are built, so each click
    // sees the latest season, content and episodes.
    val uiState = seriesScreenViewModel.uiState.collectAsState()
    // remember keeps one FocusRequester across recompositions, and it is handed down to the
    // episode column.
    val focusRequester = remember { FocusRequester() }

    // The episode handler nests its work: setCurrentSeasonEpisode runs first. In its finish
    // callback the content is copied with this episode's URL, where a null URL becomes an empty
    // string. Then playTvEpisodes runs, and its finish callback passes the links to
    // onContentPlayClick along with the season and episode index.
    TvXtreamSeriesEpisodesScreenContent(
        uiState.value.episodes,
        uiState.value.currentSeason,
        {
            // Closing is handled by the home view model, not the series one.
            tvHomeViewModel.onBackButtonClick()
        },
        {
            seriesScreenViewModel.setCurrentSeason(it)
        },
        { seasonIndex, episode ->
            seriesScreenViewModel.setCurrentSeasonEpisode(
                uiState.value.currentSeason,
                seasonIndex,
                finish = {
                    val selectedEpisodeContent = uiState.value.content.copy(
                        playingUrl = episode.playingUrl ?: ""
                    )
                    seriesScreenViewModel.playTvEpisodes(
                        uiState.value.currentSeason,
                        finish = { links ->
                            tvHomeViewModel.onContentPlayClick(
                                selectedEpisodeContent,
                                uiState.value.currentSeason,
                                seasonIndex,
                                links
                            )
                        },
                    )
                })
        },
        focusRequester,
        isDemo
    )
}

@Composable
private fun TvXtreamSeriesEpisodesScreenContent(
    episodesMap: HashMap<String, List<SeriesEpisodeXtream>>? = null,
    selectedSeason: String = "",
    onBackClick: (() -> Unit)? = null,
    onSeasonSelected: ((String) -> Unit)? = null,
    onEpisodeClick: ((Int, SeriesEpisodeXtream) -> Unit)? = null,
    focusRequester: FocusRequester,
    isDemo: Boolean = false,
) {
    // The key lookup only gives a list when selectedSeason matches a key exactly. With the default
    // "" or an unknown season, episodes is null.
    val episodes = episodesMap?.keys?.firstOrNull { it == selectedSeason }?.let {
        episodesMap[it]
    }
    // When episodes is null nothing is drawn, not even the close button. An empty list still draws
    // the whole layout.
    episodes?.let { data ->
        Box(
            modifier = Modifier
                .background(Color.Black)
                .fillMaxSize(),
            contentAlignment = Alignment.TopStart
        ) {
            // The start, top and end padding is applied twice, once here and again on the inner
            // Column.
            Box(
                modifier = Modifier.padding(
                    start = dimensionResource(R.dimen.fat_padding),
                    top = dimensionResource(R.dimen.normal_padding),
                    end = dimensionResource(R.dimen.fat_padding),
                ),
                contentAlignment = Alignment.TopStart
            ) {
                Column(
                    modifier = Modifier.padding(
                        start = dimensionResource(R.dimen.fat_padding),
                        top = dimensionResource(R.dimen.normal_padding),
                        end = dimensionResource(R.dimen.fat_padding),
                    ),
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start,
                ) {
                    // The close button does nothing when no onBackClick is given, as in the
                    // preview.
                    TvPrimaryImageButton(
                        imageRes = R.drawable.ic_cross,
                        modifier = Modifier.padding(horizontal = dimensionResource(id = R.dimen.fat_padding)),
                        onClick = { onBackClick?.invoke() }
                    )
                    Spacer(modifier = Modifier.height(dimensionResource(R.dimen.default_padding)))
                    // Season labels come from HashMap keys, so their order follows the map's
                    // hashing, not numeric or insertion order.
                    TvXtreamSeriesSeasonsRowBlock(
                        seasons = episodesMap?.keys.orEmpty().toList(),
                        selectedSeason = selectedSeason,
                        onSeasonSelected = onSeasonSelected,
                    )
                    Spacer(modifier = Modifier.height(dimensionResource(R.dimen.half_padding)))
                    TvXtreamSeriesColumn(
                        episodes = data,
                        onEpisodeClick = onEpisodeClick,
                        focusRequester = focusRequester,
                        isDemo = isDemo
                    )
                }
            }
        }
    }
}

@Preview(
    device = "id:pixel_5",
    showSystemUi = true,
    showBackground = true
)
@Composable
private fun TvXtreamSeriesEpisodesScreenPreview() {
    // Four seasons with no episodes, with "1" selected, so the layout draws with an empty episode
    // column and no callbacks.
    val episodes = HashMap<String, List<SeriesEpisodeXtream>>()
    episodes["1"] = emptyList()
    episodes["2"] = emptyList()
    episodes["3"] = emptyList()
    episodes["4"] = emptyList()
    TvAppMainTheme {
        TvXtreamSeriesEpisodesScreenContent(
            episodesMap = episodes,
            selectedSeason = "1",
            focusRequester = FocusRequester(),
            isDemo = true
        )
    }
}
