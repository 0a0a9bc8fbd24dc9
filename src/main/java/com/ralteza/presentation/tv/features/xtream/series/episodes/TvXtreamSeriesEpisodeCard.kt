/*
 * Draws one episode tile for a TV series screen: an "Episode N" label, a single-line name and,
 * when there is watch progress, a thin bar under them. Sizes come from dimension resources and
 * colours from the TV Material theme, both read during composition. All content sits inside a
 * Column that is placed in a TvOutlineCard. Two previews render the card inside the app theme, one
 * without progress and one with it.
 */
package com.ralteza.presentation.tv.features.xtream.series.episodes

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.LinearProgressIndicator
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.tv.material3.CardDefaults
import androidx.tv.material3.MaterialTheme
import com.ralteza.framework.R
import com.ralteza.presentation.tv.common.TvOutlineCard
import com.ralteza.presentation.tv.theme.TvAppMainTheme

/**
 * Compact series episode card with optional watch progress bar at the bottom.
 *
 * @param title         Episode display name (shown below the "Episode N" label).
 * @param watchProgress Value in [0, 1]. The progress bar is only rendered when > 0.
 * @param episodeNumber Current episode number, used to build the "Episode N" label.
 * @param isDemo        When true and no title is given, shows demo placeholder text.
 */
@Composable
fun TvXtreamSeriesEpisodeCard(
    modifier: Modifier = Modifier,
    title: String? = null,
    watchProgress: Float = 0f,
    episodeNumber: Int = 1,
    onClick: (() -> Unit)? = null,
    isDemo: Boolean = false,
) {

    // Builds the card shape from the shared corner radius resource, so it changes with that
    // resource.
    val shape = CardDefaults.shape(
        shape = RoundedCornerShape(dimensionResource(R.dimen.default_rounded_corner))
    )
    // Padding comes after the fixed height, so the half-padding top and bottom is taken from that
    // height rather than added to it; the caller's modifier is applied first.
    val cardModifier = modifier
        .height(height = dimensionResource(R.dimen.tv__xtream_series__episode_card__height))
        .padding(
            start = dimensionResource(R.dimen.normal_padding),
            top = dimensionResource(R.dimen.half_padding),
            end = dimensionResource(R.dimen.normal_padding),
            bottom = dimensionResource(R.dimen.half_padding)
        )
        .fillMaxWidth()
    // Uses onSurface as the card fill, which is why the texts below use inverseOnSurface and scrim
    // so they stay readable on it.
    val colorScheme = CardDefaults.colors(
        containerColor = MaterialTheme.colorScheme.onSurface
    )

    // The lambda is always non-null, so the card still receives clicks when onClick is null; those
    // clicks just do nothing.
    TvOutlineCard(
        modifier = cardModifier,
        shape = shape,
        colors = colorScheme,
        onClick = { onClick?.invoke() }
    ) {

        // Normal padding on all four sides with centred vertical arrangement keeps the label, name
        // and optional bar grouped in the middle of the card.
        Column(
            modifier = Modifier
                .fillMaxSize()
                .padding(
                    start = dimensionResource(R.dimen.normal_padding),
                    top = dimensionResource(R.dimen.normal_padding),
                    end = dimensionResource(R.dimen.normal_padding),
                    bottom = dimensionResource(R.dimen.normal_padding)
                ),
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.Start,
        ) {

            // Episode number label
            Text(
                text = "Episode $episodeNumber",
                color = MaterialTheme.colorScheme.inverseOnSurface,
                style = MaterialTheme.typography.titleSmall,
            )

            // A null title with isDemo false still shows an empty Text below this gap, so the
            // label does not move between cards with and without names.
            Spacer(modifier = Modifier.height(dimensionResource(R.dimen.half_padding)))

            // Episode name
            Text(
                text = title ?: if (isDemo) "Series episode name" else "",
                color = MaterialTheme.colorScheme.scrim,
                maxLines = 1,
                style = MaterialTheme.typography.bodySmall,
            )

            // Watch progress bar — shown only when progress is being tracked
            if (watchProgress > 0f) {

                // This extra gap exists only when the bar is shown, so cards with zero or negative
                // progress keep a shorter stack.
                Spacer(
                    modifier = Modifier.height(
                        dimensionResource(
                            R.dimen.default_padding
                        )
                    )
                )
                // A zero gapSize and an empty stop indicator draw one plain 4 dp strip, with no
                // gap before the track and no end marker.
                LinearProgressIndicator(
                    progress = { watchProgress },
                    modifier = Modifier
                        .fillMaxWidth()
                        .height(4.dp),
                    color = MaterialTheme.colorScheme.tertiary,
                    strokeCap = StrokeCap.Butt,
                    gapSize = 0.dp,
                    drawStopIndicator = {},
                )
            }
        }
    }
}

/**
 * Progress defaults to 0, so this preview shows "Episode 1" and the demo name with no bar.
 */
@Preview(widthDp = 300, heightDp = 100, showBackground = true)
@Composable
private fun TvXtreamSeriesEpisodeCardPreview() {
    TvAppMainTheme {
        TvXtreamSeriesEpisodeCard(isDemo = true)
    }
}

/**
 * With watchProgress 0.45f the check above passes, so the bar is drawn about 45% full under
 * "Episode 2".
 */
@Preview(widthDp = 300, heightDp = 100, showBackground = true)
@Composable
private fun TvXtreamSeriesEpisodeCardProgressPreview() {
    TvAppMainTheme {
        TvXtreamSeriesEpisodeCard(
            episodeNumber = 2,
            watchProgress = 0.45f,
            isDemo = true,
        )
    }
}
