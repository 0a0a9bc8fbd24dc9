/*
 * Supplies a single composable lambda that renders TvWeatherHighlightsRow with a fixed label and
 * value.
 */
package com.ralteza.presentation.tv.features.weather.info.highlights

import androidx.compose.runtime.Composable
import androidx.compose.runtime.internal.composableLambdaInstance

internal object TvWeatherHighlightsRowLambdas {
    val lambda1 = composableLambdaInstance(
        -1297780172, false,
        @Composable {
            // Both arguments are plain strings, so the plus sign is shown exactly as written.
            TvWeatherHighlightsRow("Feels like", "+18")
        }
    )
}
