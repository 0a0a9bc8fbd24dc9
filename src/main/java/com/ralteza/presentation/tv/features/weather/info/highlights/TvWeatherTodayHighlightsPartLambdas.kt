/*
 * Keeps one composable lambda that renders TvWeatherTodayHighlightsPart without arguments; it is
 * created with a fixed key and tracking turned off.
 */
package com.ralteza.presentation.tv.features.weather.info.highlights

import androidx.compose.runtime.Composable
import androidx.compose.runtime.internal.composableLambdaInstance

internal object TvWeatherTodayHighlightsPartLambdas {
    val lambda1 = composableLambdaInstance(
        182457860, false,
        @Composable {
            TvWeatherTodayHighlightsPart()
        }
    )
}
