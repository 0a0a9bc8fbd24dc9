/*
 * Draws a card that lists daily forecasts for the TV weather screen. A title from string resources
 * and a white divider sit above a horizontally centered column. That column draws one
 * TvWeatherDailyItem for each list entry except the first, in list order. A preview feeds in six
 * sample days so that five rows appear.
 */
package com.ralteza.presentation.tv.features.weather.info.daily

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.tv.material3.MaterialTheme
import com.ralteza.data.weather.models.WeatherDaily
import com.ralteza.framework.R
import com.ralteza.presentation.tv.theme.TvAppMainTheme

/**
 * With the default empty list, or a list with one entry, only the title and the divider are drawn.
 */
@Composable
fun TvWeatherDailyCard(
    modifier: Modifier = Modifier,
    weatherDaily: List<WeatherDaily> = listOf()
) {
    // The shadow comes before the background. With an elevation above zero it clips to the 14 dp
    // rounded shape, so the fill gets the same corners.
    Column(
        modifier = modifier
            .shadow(8.dp, RoundedCornerShape(14.dp))
            .background(MaterialTheme.colorScheme.onSurface)

    ) {

        // The text color is fixed to white rather than taken from the theme, so its contrast
        // depends on the onSurface fill behind it.
        Text(
            text = stringResource(id = R.string.tv__weather_screen__block_title_5days_forecast),
            modifier = Modifier
                .padding(
                    start = dimensionResource(R.dimen.fat_padding),
                    top = dimensionResource(R.dimen.half_padding),
                    bottom = dimensionResource(R.dimen.half_padding)
                ),
            color = Color.White,
            style = MaterialTheme.typography.displayMedium
        )

        HorizontalDivider(
            color = Color.White
        )

        Column(
            modifier = Modifier
                .padding(top = dimensionResource(R.dimen.thin_padding))
                .align(Alignment.CenterHorizontally),
            verticalArrangement = Arrangement.Center
        ) {
            // The first entry is skipped; only the following days are listed
            weatherDaily.forEachIndexed { index, weatherDailyItem ->
                if (index > 0) TvWeatherDailyItem(data = weatherDailyItem)
            }
        }

    }
}

@Preview(
    device = "id:tv_4k",
    showSystemUi = false,
    showBackground = true
)
@Composable
private fun TvWeatherDailyBlockPreview() {

    val sampleData = mutableListOf<WeatherDaily>()
    // Entry n gets a maximum of n+5, a minimum of n-5 and a date of n million. The card skips
    // index 0 (5, -5), so the rows run from (6, -4) to (10, 0).
    repeat(6) {
        sampleData.add(
            WeatherDaily(
                tempMax = it + 5,
                tempMin = it - 5,
                date = it * 1_000_000L
            )
        )
    }

    TvAppMainTheme {
        TvWeatherDailyCard(
            weatherDaily = sampleData
        )
    }

}
