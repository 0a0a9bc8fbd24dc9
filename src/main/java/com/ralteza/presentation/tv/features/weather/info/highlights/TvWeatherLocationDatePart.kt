/*
 * Builds the location and date block of the weather highlights. It turns a WeatherHighlights into
 * a place string and a formatted date, then shows each one next to an icon through
 * TvWeatherHighlightsImageRow, stacked and centered vertically.
 */
package com.ralteza.presentation.tv.features.weather.info.highlights

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import com.ralteza.data.weather.models.WeatherHighlights
import com.ralteza.framework.R
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

@Composable
fun TvWeatherLocationDatePart(
    modifier: Modifier = Modifier,
    highlights: WeatherHighlights = WeatherHighlights(),
) {
    // highlights.date is read as epoch milliseconds. The pattern gives the standalone full month
    // name, a two-digit day and a four-digit year in the device locale. A new formatter is built
    // each time this recomposes.
    val dateText = SimpleDateFormat(
        "LLLL dd, yyyy",
        Locale.getDefault()
    ).format(Date(highlights.date))
    // A null city name or country becomes an empty string, so the placeholder never shows "null".
    val placeText = stringResource(
        R.string.tv__weather_highlights_place_placeholder,
        highlights.city.name.orEmpty(),
        highlights.city.country.orEmpty()
    )

    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.Start
    ) {
        // Location row
        TvWeatherHighlightsImageRow(
            R.drawable.ic_weather_location,
            placeText
        )

        // Date row
        TvWeatherHighlightsImageRow(
            R.drawable.ic_weather_calendar,
            dateText
        )
    }
}
