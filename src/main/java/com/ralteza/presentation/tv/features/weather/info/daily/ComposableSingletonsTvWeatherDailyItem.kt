/*
 * Holds one composable lambda that draws TvWeatherDailyItem with fixed sample values: a maximum of
 * 21, a minimum of -10 and a fixed date.
 */
@file:Suppress("unused")

package com.ralteza.presentation.tv.features.weather.info.daily

import androidx.compose.runtime.Composable
import com.ralteza.data.weather.models.WeatherDaily

internal object ComposableSingletonsTvWeatherDailyItemKt {
    internal val lambda_1: @Composable () -> Unit = {
        TvWeatherDailyItem(
            data = WeatherDaily(
                tempMax = 21,
                tempMin = -10,
                date = 1029010L,
            ),
        )
    }
}
