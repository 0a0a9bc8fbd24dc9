/*
 * Renders a titled horizontal row of season buttons for a series screen and reports taps back to
 * the caller. SeasonsBlock lays out a title, spacers and a LazyRow, and turns each season string
 * into a SeasonTile. A tile is highlighted when its string equals currentSeason, and a tap passes
 * that string to onSeasonClick. The selection lives with the caller, so the highlight moves only
 * when the caller recomposes with a new currentSeason.
 */
package com.ralteza.presentation.mobile.features.xtream.series

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonColors
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import com.ralteza.framework.R
import com.ralteza.presentation.mobile.theme.MobileAppMainTheme

@Composable
fun SeasonsBlock(
    seasons: List<String>?,
    currentSeason: String,
    onSeasonClick: (String) -> Unit = {},
) {
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = dimensionResource(R.dimen.default_padding)),
        contentAlignment = Alignment.TopStart
    ) {
        Column(
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            //Seasons Tab Title
            Text(
                stringResource(R.string.movie_screen__seasons_tab_title),
                color = MaterialTheme.colorScheme.onPrimary,
                textAlign = TextAlign.Start,
                style = MaterialTheme.typography.titleLarge,
            )

            Spacer(modifier = Modifier.height(12.dp))


            //Seasons List
            LazyRow {
                // When seasons is null the row emits no items, leaving only the title and spacers.
                // Items are keyed by position, not by season value, so duplicate season strings do
                // not clash and tiles are matched by index across changes.
                seasons?.let { seasonList ->
                    items(seasonList.size,
                        key = { index -> index }
                    ) { index ->
                        val item = seasonList[index]
                        // This is an exact string match: with seasons ["1","2"] and currentSeason
                        // "2", only the second tile is active, and every entry equal to
                        // currentSeason would highlight.
                        val active = currentSeason == item
                        SeasonTile(
                            seasonNumber = item,
                            active = active,
                            onSeasonClick = {
                                onSeasonClick(item)
                            }

                        )
                    }
                }
            }

            Spacer(modifier = Modifier.height(12.dp))

        }
    }
}

@Composable
private fun SeasonTile(
    seasonNumber: String,
    active: Boolean,
    onSeasonClick: () -> Unit
) {

    // The active tile is white with black text, so the selected season stands out against the
    // black inactive tiles.
    val activeColors = ButtonColors(
        containerColor = Color.White,
        contentColor = Color.Black,
        disabledContentColor = Color.White,
        disabledContainerColor = Color.White
    )
    val inActiveColors = ButtonColors(
        containerColor = Color.Black,
        contentColor = MaterialTheme.colorScheme.onSurfaceVariant,
        disabledContentColor = Color.White,
        disabledContainerColor = Color.White,
    )

    // Every tile is a fixed 50dp square whatever its label length; only the colors follow active,
    // while the border and shape stay the same.
    Button(
        onClick = onSeasonClick,
        modifier = Modifier
            .padding(0.dp)
            .width(50.dp)
            .height(50.dp),
        shape = RoundedCornerShape(10.dp),
        colors = if (active) activeColors else inActiveColors,
        border = BorderStroke(
            1.dp,
            MaterialTheme.colorScheme.outline
        ),
        contentPadding = PaddingValues(4.dp, 4.dp, 4.dp, 4.dp),

        ) {
        Text(
            text = seasonNumber,
            modifier = Modifier.padding(horizontal = 0.dp, vertical = 0.dp)
        )
    }

    // This spacer follows the button inside each LazyRow item, giving a 6dp gap before the next
    // tile and a trailing gap after the last one.
    Spacer(modifier = Modifier.width(6.dp))
}

@Preview
@Composable
fun PreviewSeriesEpisodesBlock() {
    MobileAppMainTheme {
    }
}
