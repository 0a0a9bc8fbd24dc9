/*
 * Lays out one line of the TV weather highlights as white text in two columns: a small label on
 * the left and a large value on the right, both centered vertically. The preview draws two rows on
 * a gray background inside the app theme, so the white text can be seen.
 */
package com.ralteza.presentation.tv.features.weather.info.highlights

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.tv.material3.MaterialTheme
import com.ralteza.framework.R
import com.ralteza.presentation.tv.theme.TvAppMainTheme

@Composable
fun TvWeatherHighlightsRow(
    startText: String,
    endText: String,
) {
    Row(
        modifier = Modifier
            .padding(bottom = dimensionResource(R.dimen.half_padding))
            .fillMaxWidth(),
    ) {
        // This column takes 60% of the row width. The next column's fillMaxWidth then only fills
        // the space that is left, so the value gets the other 40%.
        Column(
            modifier = Modifier
                .align(alignment = Alignment.CenterVertically)
                .fillMaxWidth(fraction = 0.6f),
        ) {
            Text(
                text = startText,
                style = MaterialTheme.typography.bodySmall,
                color = Color.White,
            )
        }
        Column(
            modifier = Modifier
                .align(alignment = Alignment.CenterVertically)
                .fillMaxWidth(),
        ) {
            // displayMedium is much larger than the label's bodySmall, so the value stands out in
            // the row.
            Text(
                text = endText,
                style = MaterialTheme.typography.displayMedium,
                color = Color.White,
            )
        }
    }
}

@Preview
@Composable
private fun TvWeatherHighlightsRowPreview() {
    TvAppMainTheme {
        Column(modifier = Modifier.background(Color.Gray)) {
            // The first sample puts "32" into the temperature placeholder string. The second
            // sample uses plain strings to show any label and value pair.
            TvWeatherHighlightsRow(
                "Tuesday",
                stringResource(
                    R.string.tv__weather_highlights_temp_placeholder,
                    "32"
                )
            )
            TvWeatherHighlightsRow(
                "Main text",
                "Additional info"
            )
        }
    }
}
