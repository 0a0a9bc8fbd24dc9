/*
 * Renders one hourly forecast entry as a horizontal row showing the hour, a weather icon and the
 * temperature. Values from WeatherHourly are first turned into display strings and an icon id,
 * then laid out left to right with thin-padding spacers between them.
 */
package com.ralteza.presentation.tv.features.weather.info.hourly

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.ralteza.data.weather.models.WeatherHourly
import com.ralteza.framework.R
import com.ralteza.presentation.tv.features.weather.mappers.IconWeatherPresenter
import com.ralteza.presentation.tv.theme.TvAppMainTheme
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

@Composable
fun TvWeatherHourlyRow(
    data: WeatherHourly
) {
    // Date(Long) reads data.date as epoch milliseconds, and the result is formatted with the
    // default locale and time zone as a 24-hour time such as "14:00".
    val time =
        SimpleDateFormat("HH:mm", Locale.getDefault()).format(Date(data.date))
    // Only values above zero get an explicit plus sign; negatives already carry their minus from
    // toString, so 5 becomes "+5", -9 stays "-9" and 0 stays "0".
    val temperature = if (data.temp > 0) {
        stringResource(
            R.string.tv__weather_degree_short_placeholder,
            "+${data.temp}"
        )
    } else {
        stringResource(
            R.string.tv__weather_degree_short_placeholder,
            data.temp.toString()
        )
    }

    // The icon depends on both the weather code and the timestamp, and the result is used as a
    // drawable resource id.
    val icon = IconWeatherPresenter.getWeatherIcon(
        data.code,
        data.date
    )

    Row(
        modifier = Modifier.padding(
            start = dimensionResource(R.dimen.thin_padding),
            end = dimensionResource(R.dimen.thin_padding),
            top = dimensionResource(R.dimen.thin_padding),
            bottom = dimensionResource(R.dimen.thin_padding)
        ),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top
    ) {
        // The fixed width keeps the icon and temperature at the same offset whatever width the
        // time text has.
        Text(
            text = time,
            modifier = Modifier.width(40.dp),
            color = Color.White,
            style = MaterialTheme.typography.bodyMedium,
        )
        Spacer(modifier = Modifier.width(dimensionResource(R.dimen.thin_padding)))

        // A null content description keeps the icon out of accessibility announcements, and the
        // icon is centered vertically while the texts stay top-aligned.
        Image(
            painter = painterResource(
                id = icon
            ),
            contentDescription = null,
            modifier = Modifier
                .align(Alignment.CenterVertically)
                .size(dimensionResource(R.dimen.tv__weather_details_card_forecast_icon))
        )

        Spacer(modifier = Modifier.width(dimensionResource(R.dimen.thin_padding)))

        Text(
            text = temperature,
            modifier = Modifier.width(30.dp),
            color = Color.White,
            style = MaterialTheme.typography.bodyMedium,
        )
    }
}

// region PREVIEWS
@Composable
private fun TvWeatherHourlyItemPreview() {
    // The theme wrapper supplies the MaterialTheme typography that the row reads.
    TvAppMainTheme {
        TvWeatherHourlyRow(
            WeatherHourly(
                21,
                22,
                -9,
                1080808,
                10
            )
        )
    }
}
// endregion
