/*
 * Draws a TV card of hourly weather: a shadowed, titled panel that keeps the first 24 forecast
 * entries and lays them out in two columns split by a vertical divider. Each entry is drawn by
 * TvWeatherHourlyRow, and a preview feeds the card generated sample data.
 */
package com.ralteza.presentation.tv.features.weather.info.hourly

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Text
import androidx.compose.material3.VerticalDivider
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.tv.material3.MaterialTheme
import com.ralteza.data.weather.models.WeatherHourly
import com.ralteza.framework.R
import com.ralteza.framework.util.divideListInTwoEqualParts
import com.ralteza.presentation.tv.theme.TvAppMainTheme

/**
 * With the default empty list, the title and horizontal divider still draw, but both columns stay
 * empty.
 */
@Composable
fun TvWeatherHourlyCard(
    modifier:      Modifier            = Modifier,
    weatherHourly: List<WeatherHourly> = emptyList()
) {
    // The shadow comes before the background because, with non-zero elevation, shadow also clips
    // to the rounded shape. The background drawn after it therefore gets rounded corners; swapping
    // the two would paint square ones.
    Column(
        modifier            = modifier
            .shadow(
                8.dp, shape = RoundedCornerShape(14.dp),
            )
            .background(MaterialTheme.colorScheme.onSurface),
    ) {
        Text(
            text     = stringResource(id = R.string.tv__weather_screen__block_title_hourly_forecast),
            color    = Color.White,
            style    = MaterialTheme.typography.displayMedium,
            modifier = Modifier.padding(
                start  = dimensionResource(id = R.dimen.default_padding),
                top    = dimensionResource(id = R.dimen.default_padding),
                bottom = dimensionResource(id = R.dimen.half_padding)
            )
        )
        HorizontalDivider(color = Color.White)

        Column {
            // At most 24 hours, shown in two side-by-side columns
            val weatherForecastHourly = weatherHourly.take(24)
            // The pair's first list fills the left column and its second list fills the right, so
            // entry order runs down the left side before the right.
            val twoLists              = divideListInTwoEqualParts(weatherForecastHourly)

            Row {
                Column(
                    modifier = Modifier.padding(dimensionResource(id = R.dimen.half_padding))
                ) {
                    // The lambda parameter shadows the function's weatherHourly list; here it is a
                    // single entry.
                    twoLists.first.forEach { weatherHourly -> TvWeatherHourlyRow(weatherHourly) }
                }

                VerticalDivider(color = Color.White)

                Column(
                    modifier = Modifier.padding(dimensionResource(id = R.dimen.half_padding))
                ) {
                    twoLists.second.forEach { weatherHourly -> TvWeatherHourlyRow(weatherHourly) }
                }
            }
        }
    }
}

@Preview
@Composable
private fun TvWeatherHourlyBlockPreview() {

    val weatherHourly = mutableListOf<WeatherHourly>()
    // The range 0..45 is inclusive, giving 46 entries, so the preview exercises the take(24)
    // cutoff and shows only entries 0 through 23.
    for(i in 0..45) {
        weatherHourly.add(WeatherHourly(i, i + 5, i - 5, i * 1000000L, i))
    }
    TvAppMainTheme {
        // Wrapping in TvAppMainTheme lets the card read its colors and typography from the app
        // theme.
        TvWeatherHourlyCard(weatherHourly = weatherHourly)
    }
}
