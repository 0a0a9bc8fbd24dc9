/*
 * Renders the detail block for an Xtream movie or series: a left half with director and actor
 * rows, bottom-anchored seasons and favorite buttons, and an optional ad player beside them. On
 * first composition it asks either the series or the movie view model to set up a weather-tagged
 * ad player. It stores the returned PlayerView in remembered state, so the ads block receives it
 * on the next recomposition. When the block leaves composition, that player is stopped, released
 * and detached.
 */
package com.ralteza.presentation.tv.features.xtream.common

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material3.HorizontalDivider
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.input.key.Key
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.lifecycle.viewmodel.compose.viewModel
import androidx.media3.ui.PlayerView
import androidx.tv.material3.MaterialTheme
import androidx.tv.material3.Text
import com.ralteza.domain.viewmodel.SeriesScreenViewModel
import com.ralteza.framework.R
import com.ralteza.framework.ads.AdTag
import com.ralteza.presentation.mobile.features.xtream.movies.MovieScreenViewModel
import com.ralteza.presentation.tv.common.TvPrimaryImageButton
import com.ralteza.presentation.tv.theme.TvAppMainTheme
import com.ralteza.presentation.tv.util.allowKey
import com.ralteza.presentation.tv.util.allowKeys

@Composable
fun TvXtreamContentDescriptionBlock(
    modifier: Modifier = Modifier,
    isDemo: Boolean = false,
    actors: String? = null,
    directors: List<String>? = null,
    isSeries: Boolean = false,
    isFavorite: Boolean = false,
    showAds: Boolean = false,
    onSeasonsButtonClick: (() -> Unit)? = null,
    onFavoriteClick: (() -> Unit)? = null,
    movieScreenViewModel: MovieScreenViewModel = viewModel(),
    seriesScreenViewModel: SeriesScreenViewModel = viewModel()
) {
    val context = LocalContext.current
    val playerView: MutableState<PlayerView?> = remember { mutableStateOf(null) }
    // Keyed on Unit, so it runs once per entry into composition; a later change to isSeries does
    // not rerun ad setup. Until it finishes, playerView holds null.
    LaunchedEffect(Unit) {
        playerView.value =
            if (isSeries) seriesScreenViewModel.initAds(
                context,
                PlayerView(context),
                AdTag.WEATHER
            )
            else movieScreenViewModel.initAds(context, PlayerView(context), AdTag.WEATHER)
    }
    // Cleanup order matters: the player is stopped, then released, then unset from the view. Each
    // step is skipped if setup never produced a view or player.
    DisposableEffect(Unit) {
        onDispose {
            playerView.value?.player?.stop()
            playerView.value?.player?.release()
            playerView.value?.setPlayer(null)
        }
    }
    Row(modifier = modifier) {
        // The Box lets the text column (top-start) and the button row (bottom-start) overlap in
        // the same area.
        Box {
            Column(
                Modifier
                    .align(Alignment.TopStart)
                    .fillMaxHeight()
                    .fillMaxWidth(0.5f)
            ) {
                // A null directors list hides this whole row, because DescriptionRow draws nothing
                // for null.
                DescriptionRow(
                    stringResource(id = R.string.tv__xtream_codes_screen__label_director),
                    if (isDemo) listOf("Barry Jenkins") else directors
                )

                HorizontalDivider(
                    Modifier
                        .height(dimensionResource(id = R.dimen.normal_padding))
                        .padding(top = dimensionResource(id = R.dimen.thin_padding)),
                    color = Color.Gray
                )
                // Actors arrive as one string and are wrapped in a single-item list. A null value
                // becomes a list holding one empty string, so the Actors title still shows with no
                // names, unlike the director row.
                DescriptionRow(
                    stringResource(id = R.string.tv__xtream_codes_screen__label_actors),
                    if (isDemo) listOf(
                        "Linda Woolverton",
                        "Irene Mecchi",
                        "Jonathan Roberts"
                    ) else listOf(actors ?: "")
                )
            }

            // The seasons button appears only for series. Every click is routed through the
            // nullable callbacks, so a null callback makes that button do nothing.
            Row(modifier = Modifier
                .align(Alignment.BottomStart)
                .padding(bottom = 4.dp)) {
                //show button if it's series else not
                if (isSeries) {
                    TvPrimaryImageButton(
                        label = stringResource(id = R.string.tv__xtream_codes_screen__label_seasons),
                        imageRes = R.drawable.ic_seasons,
                        modifier = Modifier.allowKeys(
                            listOf(Key.DirectionRight to null, Key.DirectionLeft to null)
                        ),
                        onClick = { onSeasonsButtonClick?.invoke() }
                    )

                    Spacer(Modifier.width(dimensionResource(id = R.dimen.default_padding)))
                }
                // The icon shows the current favorite state: ic_ccp_favorite when favorited,
                // ic_nav_favorites otherwise.
                TvPrimaryImageButton(
                    imageRes = if (isFavorite) R.drawable.ic_ccp_favorite else R.drawable.ic_nav_favorites,
                    modifier = Modifier.allowKey(Key.DirectionLeft),
                    onClick = { onFavoriteClick?.invoke() }
                )
            }
        }
        // When showAds is false, no ads block is drawn, and each recomposition in that state
        // releases any player attached to the stored view.
        if (showAds) {
            TvXtreamContentAdsBlock(playerView.value)
        } else
            playerView.value?.player?.release()
    }
}

/**
 * Draws a title in the first quarter of the width, followed by the elements wrapped across lines.
 * A null list draws an empty Row, while an empty list draws only the title.
 */
@Composable
private fun DescriptionRow(title: String, elements: List<String>?) {
    Row {
        if (elements != null) {
            Text(
                title,
                modifier = Modifier.fillMaxWidth(0.25f),
                color = Color.White,
                style = MaterialTheme.typography.displayMedium
            )

            Row {
                FlowRow(modifier = Modifier.fillMaxWidth()) {
                    elements.forEachIndexed { index, string ->
                        Text(string, color = Color.White, style = MaterialTheme.typography.bodySmall)
                        // A dot goes between items, not after the last one. For three items, dots
                        // follow indices 0 and 1, giving two dots.
                        if (index < elements.size - 1) {
                            TvDotDivider()
                        }
                    }
                }
            }
        }
    }
}

/**
 * Previews the block with demo names and no-op callbacks; all other arguments keep their defaults.
 */
@Preview
@Composable
private fun TvXtreamContentDescriptionBlockPreview() {
    TvAppMainTheme {
        TvXtreamContentDescriptionBlock(
            isDemo = true, onSeasonsButtonClick = {}, onFavoriteClick = {}
        )
    }
}
