/*
 * Renders one row of a daily weather forecast for a TV screen from a WeatherDaily value: a max/min
 * temperature pair, then the day of month with the month name, then the weekday name. The
 * composable formats the temperatures and splits the date into parts first, then lays them out in
 * a fixed-width row centred in the full-width box. The preview feeds it sample data inside the app
 * theme.
 */
package com.ralteza.presentation.tv.features.weather.info.daily

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Devices
import androidx.compose.ui.tooling.preview.Preview
import androidx.tv.material3.MaterialTheme
import androidx.tv.material3.Text
import com.ralteza.data.weather.models.WeatherDaily
import com.ralteza.framework.R
import com.ralteza.presentation.tv.theme.TvAppMainTheme
import java.util.Calendar
import java.util.Locale

@Composable
fun TvWeatherDailyItem(data: WeatherDaily) {
    val maxDailyTemp = data.tempMax
    val minDailyTemp = data.tempMin

    // Positive values get a leading "+", while zero and negatives get a space. A negative value
    // keeps its own minus from toString(), so 15 gives "+" before the formatted 15, and -10 gives
    // a space before the formatted -10.
    val dailyTempMaxString: String =
        "${if (maxDailyTemp > 0) "+" else " "}${
            stringResource(
                R.string.tv__weather_degree_short_placeholder,
                maxDailyTemp.toString()
            )
        }"
    val dailyTempMinString: String =
        "${if (minDailyTemp > 0) "+" else " "}${
            stringResource(
                R.string.tv__weather_degree_short_placeholder,
                minDailyTemp.toString()
            )
        }"

    // The date is read as epoch milliseconds in the device's default time zone, and the month and
    // weekday names use the default locale. The same instant can therefore show a different day on
    // devices set to other zones.
    val calendar = Calendar.getInstance()
    calendar.timeInMillis = data.date
    val day = calendar.get(Calendar.DAY_OF_MONTH)
    val month = calendar.getDisplayName(Calendar.MONTH, Calendar.LONG, Locale.getDefault())
    val weekName = calendar.getDisplayName(Calendar.DAY_OF_WEEK, Calendar.LONG, Locale.getDefault())

    Box(
        modifier = Modifier.fillMaxWidth(),
        contentAlignment = Alignment.TopStart
    ) {
        // The row takes its width from a dimension resource rather than from the parent. Its own
        // Center alignment overrides the box's TopStart, so the row sits in the middle of the
        // full-width box.
        Row(
            modifier = Modifier
                .width(
                    dimensionResource(R.dimen.tv__weather_daily_forecast_row_width)
                )
                .align(Alignment.Center)
                .padding(
                    start = dimensionResource(R.dimen.normal_padding),
                    top = dimensionResource(R.dimen.half_padding),
                    end = dimensionResource(R.dimen.normal_padding)
                ),
            horizontalArrangement = Arrangement.Center,
            verticalAlignment = Alignment.Top
        ) {
            Spacer(modifier = Modifier.width(dimensionResource(R.dimen.extra_large_padding)))
            // Row measures these children in order, each against the width still left. This group
            // takes 34% of what remains after the leading spacer, the date group takes 48% of what
            // is then left, and the weekday gets the rest.
            Row(
                modifier = Modifier
                    .fillMaxWidth(0.34f),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Bottom
            ) {
                // The slash is attached to the max value, so the min text follows it directly.
                // Because the two texts use different typography sizes, aligning them to the
                // bottom keeps them on a common base line.
                Text(
                    text = "$dailyTempMaxString/",
                    color = Color.White,
                    style = MaterialTheme.typography.titleSmall.copy()
                )
                Text(
                    text = dailyTempMinString,
                    color = Color.Gray,
                    style = MaterialTheme.typography.displayMedium
                )
            }
            Spacer(modifier = Modifier.width(dimensionResource(R.dimen.normal_padding)))
            // The date and weekday groups are centred vertically against the taller temperature
            // group.
            Row(
                modifier = Modifier
                    .align(Alignment.CenterVertically)
                    .fillMaxWidth(0.48f),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.CenterVertically
            ) {
                Text(
                    text = day.toString(),
                    color = Color.Gray,
                    style = MaterialTheme.typography.displaySmall
                )
                Spacer(modifier = Modifier.width(dimensionResource(R.dimen.very_thin_padding)))
                Text(
                    text = month,
                    color = Color.Gray,
                    style = MaterialTheme.typography.displaySmall
                )
            }
            Row(
                modifier = Modifier
                    .align(Alignment.CenterVertically)
                    .fillMaxWidth(),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.CenterVertically
            ) {
                Text(
                    text = weekName,
                    color = Color.Gray,
                    style = MaterialTheme.typography.displaySmall
                )
            }
        }
    }
}

/**
 * Preview with the current time, a negative min (-10) and a positive max (15), so it shows both
 * sign branches.
 */
@Preview(
    device = Devices.TV_720p,
)
@Composable
private fun TvWeatherDailyItemPreview() {
    TvAppMainTheme {
        TvWeatherDailyItem(
            WeatherDaily(
                date = System.currentTimeMillis(),
                tempMin = -10,
                tempMax = 15
            )
        )
    }
}
