/*
 * Holds one reusable composable lambda that draws TvWeatherHighlightsImageRow with fixed
 * arguments, created once when the object is first accessed.
 */
package com.ralteza.presentation.tv.features.weather.info.highlights

import androidx.compose.runtime.Composable
import androidx.compose.runtime.internal.composableLambdaInstance

internal object TvWeatherHighlightsImageRowLambdas {
    val lambda1 = composableLambdaInstance(
        -48240280, false,
        @Composable {
            // Passes the calendar drawable from the framework module's resources along with a
            // hardcoded text label.
            TvWeatherHighlightsImageRow(
                com.ralteza.framework.R.drawable.ic_weather_calendar,
                "February 24, 2025"
            )
        }
    )
}
