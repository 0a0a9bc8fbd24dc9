/*
 * Holds a reusable composable lambda that draws the cities grid screen filled with three fixed
 * sample cities.
 */
package com.ralteza.presentation.tv.features.weather.cities

import androidx.compose.runtime.Composable
import com.ralteza.data.db.weather.data.CityInfo

@Suppress("ktlint")
internal val lambda1: @Composable () -> Unit =
    @Composable {
        TvWeatherCitiesGridScreen(cities = listOf(CityInfo(name = "Kabul"), CityInfo(name = "Sydney"), CityInfo(name = "Moscow")))
    }
