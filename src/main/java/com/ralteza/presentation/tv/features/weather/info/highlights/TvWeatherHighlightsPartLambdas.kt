/*
 * Keeps one composable lambda that simply renders TvWeatherHighlightsPart with no arguments; it is
 * created with a fixed key and tracking turned off.
 */
package com.ralteza.presentation.tv.features.weather.info.highlights

import androidx.compose.runtime.Composable
import androidx.compose.runtime.internal.composableLambdaInstance

internal object TvWeatherHighlightsPartLambdas {
    val lambda1 = composableLambdaInstance(
        -1367344536, false,
        @Composable {
            TvWeatherHighlightsPart()
        }
    )
}
