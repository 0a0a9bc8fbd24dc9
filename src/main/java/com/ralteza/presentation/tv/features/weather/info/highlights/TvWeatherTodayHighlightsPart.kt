/*
 * Renders a titled column of today's weather highlights for a TV screen from one WeatherHighlights
 * value. Each field is turned into text with toString. All but humidity are then placed into a
 * format string resource for degrees, wind or clouds. Each value is paired with a label in a
 * TvWeatherHighlightsRow, in a fixed order.
 */
package com.ralteza.presentation.tv.features.weather.info.highlights

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.tv.material3.MaterialTheme
import androidx.tv.material3.Text
import com.ralteza.data.weather.models.WeatherHighlights
import com.ralteza.framework.R
import com.ralteza.presentation.tv.theme.TvAppMainTheme

/**
 * With no highlights argument, the part renders whatever a default WeatherHighlights() holds.
 */
@Composable
fun TvWeatherTodayHighlightsPart(
  modifier: Modifier = Modifier,
  highlights: WeatherHighlights = WeatherHighlights()
) {
  // All value strings are built before the Column, so each row only receives finished text.
  val feelsLikeValue = stringResource(
    R.string.tv__weather_degree_placeholder,
    highlights.feelsLike.toString()
  )
  val tempMinValue = stringResource(
    R.string.tv__weather_degree_placeholder,
    highlights.tempMin.toString()
  )
  val tempMaxValue = stringResource(
    R.string.tv__weather_degree_placeholder,
    highlights.tempMax.toString()
  )
  val windSpeedValue = stringResource(
    R.string.tv__weather_wind_placeholder,
    highlights.windSpeed.toString()
  )
  val cloudsValue = stringResource(
    R.string.tv__weather_clouds_placeholder,
    highlights.clouds.toString()
  )
  // Humidity skips any placeholder resource, so no unit or suffix is added to it here.
  val humidityValue = highlights.humidity.toString()

  // The outer column uses half_padding on every side, while the title adds default_padding above
  // and below itself.
  Column(
    modifier = modifier
      .padding(
        all = dimensionResource(R.dimen.half_padding)
      )
  ) {
    Text(
      text = stringResource(R.string.tv__weather_today_highlights_title),
      color = Color.White,
      style = MaterialTheme.typography.displayMedium,
      modifier = Modifier
        .padding(
          top = dimensionResource(R.dimen.default_padding),
          bottom = dimensionResource(R.dimen.default_padding)
        )
    )
    TvWeatherHighlightsRow(
      startText = stringResource(R.string.tv__weather_key_feels_like),
      endText = feelsLikeValue
    )
    TvWeatherHighlightsRow(
      startText = stringResource(R.string.tv__weather_key_temp_min),
      endText = tempMinValue
    )
    TvWeatherHighlightsRow(
      startText = stringResource(R.string.tv__weather_key_temp_max),
      endText = tempMaxValue
    )
    // Humidity sits between the temperature rows and wind speed, though its value is built apart
    // from the others.
    TvWeatherHighlightsRow(
      startText = stringResource(R.string.tv__weather_key_humidity),
      endText = humidityValue
    )
    TvWeatherHighlightsRow(
      startText = stringResource(R.string.tv__weather_key_wind_speed),
      endText = windSpeedValue
    )
    TvWeatherHighlightsRow(
      startText = stringResource(R.string.tv__weather_key_clouds),
      endText = cloudsValue
    )
  }
}

@Preview(showBackground = true, backgroundColor = 0)
@Composable
private fun TvWeatherTodayHighlightsPartPreview() {
  // The theme wrapper lets MaterialTheme.typography resolve to the app's styles in the preview.
  TvAppMainTheme {
    TvWeatherTodayHighlightsPart()
  }
}
