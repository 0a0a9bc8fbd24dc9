/*
 * Draws a centered title block for a film or series using Jetpack Compose. It shows the title,
 * then a row with an optional colored score followed by a "year, Genre" line, then an optional
 * "country, age" line, then an optional sound line with an icon. All inputs are plain parameters
 * with empty or null defaults, and an empty string hides its own part. The score uses two inputs:
 * ratingFloat sets its color and whether it shows, while rating supplies the text.
 */
package com.ralteza.presentation.mobile.features.xtream.movies

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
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
import androidx.compose.ui.unit.dp
import com.ralteza.framework.R
import com.ralteza.presentation.common.theme.Colors
import com.ralteza.presentation.mobile.theme.MobileAppMainTheme

@Composable
fun XtreamContentTitleBlock(
    title: String = "",
    rating: String = "",
    ratingFloat: Float? = null,
    year: String = "",
    genre: String = "",
    country: String = "",
    age: String = "",
    sound: String = ""
) {
    // The padding comes from shared dimension resources, and the inner Column fills the width, so
    // the centering happens inside the padded area.
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .padding(
                horizontal = dimensionResource(R.dimen.default_padding),
                vertical = dimensionResource(R.dimen.half_padding)
            ),
        contentAlignment = Alignment.TopStart
    ) {
        Column(
            modifier = Modifier.fillMaxWidth(),
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            Text(
                text = title,
                color = MaterialTheme.colorScheme.onPrimary,
                textAlign = TextAlign.Center,
                style = MaterialTheme.typography.headlineMedium,
            )

            Spacer(modifier = Modifier.height(12.dp))
            // Checking null first lets the later branches compare ratingFloat as a non-null Float;
            // for example, 7.0 gives green and 8.3 gives gold.
            val ratingColor = when {
                ratingFloat == null -> Colors.lighterGray
                // The green range runs up to 8.0 and the gold range is closed, so values below 6.0
                // or above 10.0 fall through to lighter gray.
                ratingFloat >= 6.0f && ratingFloat < 8.0f -> Colors.green
                ratingFloat in 8.0f..10.0f -> Colors.gold
                else -> Colors.lighterGray
            }
            Row(
                verticalAlignment = Alignment.CenterVertically,
            ) {
                // A null or non-positive score hides the rating text. Its color comes from
                // ratingFloat but its text comes from rating, cut to one decimal place (at least
                // three characters), so "7.85" shows as "7.8".
                if (ratingFloat != null && ratingFloat > 0f) {
                    // If rating has no dot, indexOf returns -1, so take(3) keeps up to three
                    // characters and "10" stays "10".
                    Text(
                        text = rating.take(maxOf(3, rating.indexOf('.') + 2)),
                        color = ratingColor,
                        style = MaterialTheme.typography.labelMedium,
                    )
                    Spacer(modifier = Modifier.width(8.dp))
                }
                // The builder starts with year, so it holds only the year when genre is empty.
                val builder = StringBuilder(year)
                if (genre.isNotEmpty()) {
                    // Only the first character is uppercased, and the isNotEmpty check keeps
                    // substring(0, 1) in range, so "боевик" becomes "Боевик" and the line reads
                    // "2011, Боевик".
                    val formatGenre = genre.run { substring(0, 1).uppercase() + substring(1) }
                    if (year.isEmpty()) {
                        builder.append(formatGenre)
                    } else {
                        builder.append(", $formatGenre")
                    }
                }
                // This Text is drawn even when both year and genre are empty, and it sets no
                // color, unlike the title.
                Text(
                    text = builder.toString(),
                    style = MaterialTheme.typography.bodyMedium,
                )
            }
            // This spacer is always added, even when the country and age line is skipped, while
            // the sound section adds its spacer only when it is shown.
            Spacer(modifier = Modifier.height(8.dp))
            if (country.isNotEmpty() || age.isNotEmpty()) {
                val builder = StringBuilder()
                if (country.isNotEmpty()) {
                    builder.append(country)
                }
                // The separator is added only between two non-empty values, so "США" and "3+" give
                // "США, 3+", and age alone gives "3+".
                if (country.isNotEmpty() && age.isNotEmpty()) {
                    builder.append(", ")
                }
                if (age.isNotEmpty()) {
                    builder.append(age)
                }
                Text(
                    text = builder.toString(),
                    style = MaterialTheme.typography.bodyMedium,
                )
            }
            if (sound.isNotEmpty()) {
                Spacer(modifier = Modifier.height(8.dp))
                Row(
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.CenterVertically,
                ) {
                    // With a null contentDescription, accessibility services treat the icon as
                    // decorative, and the sound text next to it carries the meaning.
                    Image(
                        painter = painterResource(R.drawable.ic_sound_small),
                        contentDescription = null
                    )
                    Spacer(modifier = Modifier.width(4.dp))
                    Text(
                        text = sound,
                        style = MaterialTheme.typography.bodyMedium,
                    )
                }
            }
        }
    }
}

/**
 * The preview passes a rating text ("7.8") that differs from ratingFloat (8.3), so "7.8" is drawn
 * in gold. Because sound is left empty, the sound row does not appear.
 */
@PreviewLightDark
@Composable
private fun MovieTitleBlockPreview() {
    MobileAppMainTheme {
        XtreamContentTitleBlock(
            title = "Deadpool4",
            rating = "7.8",
            ratingFloat = 8.3f,
            year = "2011",
            genre = "боевик",
            country = "США",
            age = "3+"
        )
    }
}
