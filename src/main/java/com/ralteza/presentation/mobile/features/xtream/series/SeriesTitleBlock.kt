/*
 * Draws a centred header for a series: the title, then a row with an optional coloured rating and
 * a year-and-genre label, then an optional sound line with an icon. The caller passes the rating
 * twice. The numeric ratingFloat decides whether the rating shows and what colour it gets, while
 * the rating string is the text shown. Every parameter has an empty or null default, so any part
 * can be left out.
 */
package com.ralteza.presentation.mobile.features.xtream.series

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.PreviewLightDark
import androidx.compose.ui.tooling.preview.PreviewScreenSizes
import androidx.compose.ui.unit.dp

import com.ralteza.framework.R
import com.ralteza.presentation.common.theme.Colors
import com.ralteza.presentation.mobile.theme.MobileAppMainTheme

import java.util.Locale

@Composable
fun SeriesTitleBlock(
    title: String = "",
    rating: String = "",
    ratingFloat: Float? = null,
    year: String = "",
    genre: String = "",
    sound: String = ""
) {
    // Colour depends only on ratingFloat: 6 up to 8 is green, 8 to 10 is gold, and null or anything
    // else is gray.
    val imdbRatingColor = if (ratingFloat == null) {
        Colors.lighterGray
    } else if (ratingFloat >= 6f && ratingFloat < 8f) {
        Colors.green
    } else if (ratingFloat >= 8f && ratingFloat <= 10f) {
        Colors.gold
    } else {
        // Catches values below 6 and above 10, such as 5.9 or 11.
        Colors.lighterGray
    }
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .padding(
                horizontal = dimensionResource(R.dimen.default_padding),
                vertical = dimensionResource(R.dimen.half_padding)
            )
    ) {
        Column(
            modifier = Modifier.fillMaxWidth(),
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            Text(
                text = title,
                color = MaterialTheme.colorScheme.onPrimary,
                style = MaterialTheme.typography.headlineMedium,
                textAlign = TextAlign.Center
            )
            Spacer(Modifier.height(12.dp))
            Row(
                verticalAlignment = Alignment.CenterVertically
            ) {
                // A null, zero or negative ratingFloat hides both the rating and its spacer, even
                // when the rating string is not empty.
                if (ratingFloat != null && ratingFloat > 0f) {
                    Text(
                        text = rating,
                        color = imdbRatingColor,
                        style = MaterialTheme.typography.labelMedium
                    )
                    Spacer(Modifier.width(8.dp))
                }
                val yearAndGenreText = if (genre.isNotEmpty()) {
                    // The isNotEmpty check above keeps substring(0,1) from throwing on an empty
                    // genre. Only the first character is uppercased with Locale.ROOT and the rest
                    // keeps its case, so "drama" becomes "Drama".
                    val firstChar = genre.substring(0,1).uppercase(Locale.ROOT)
                    val remaining = genre.substring(startIndex = 1)
                    val capitalizedGenre = firstChar + remaining
                    if (year.isEmpty()) {
                     capitalizedGenre
                    } else {
                        "$year, $capitalizedGenre"
                    }
                } else {
                    // With no genre the label is just the year, which may itself be empty and
                    // leave an empty Text.
                    year
                }
                Text(
                    text = yearAndGenreText,
                    style = MaterialTheme.typography.bodyMedium,
                )
            }
            // The sound row and the spacer above it are both left out when sound is empty.
            if (sound.isNotEmpty()) {
                Spacer(Modifier.height(8.dp))
                Row(
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    Image(
                        painter = painterResource(R.drawable.ic_sound_small),
                        contentDescription = null,
                    )
                    Spacer(Modifier.width(4.dp))
                    Text(
                        text = sound,
                        style = MaterialTheme.typography.bodyMedium
                    )
                }
            }
        }
    }
}

/**
 * Renders the preview in light and dark themes and at several screen sizes.
 */
@PreviewLightDark
@PreviewScreenSizes
@Composable
fun SeriesTitleBlockPreview() {
    MobileAppMainTheme {
        // ratingFloat 7.4 gives green even though the text reads 7.7, because the two values are
        // never compared. The label reads "2022, ИСТОРИЯ".
        SeriesTitleBlock(
            title = "Avatar: The Way of Water",
            rating = "7.7",
            ratingFloat = 7.4f,
            year = "2022",
            genre = "ИСТОРИЯ",
            sound = "Dual audio, Многоголосое закадровое, 5.1",
        )
    }
}
