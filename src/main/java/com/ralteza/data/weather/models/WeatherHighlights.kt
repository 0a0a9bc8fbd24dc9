/*
 * Bundles one city's current weather readings with temperature range, humidity, wind and clouds;
 * every property has a default, so WeatherHighlights() alone builds a complete instance.
 */
package com.ralteza.data.weather.models

import com.ralteza.data.db.weather.data.WeatherCity

data class WeatherHighlights(
    val id: Int = -1,
    val temp: Int = 10,
    val main: String = "Empty",
    val city: WeatherCity = WeatherCity(),
    val date: Long = 120000,
    val feelsLike: Int = 12,
    val tempMin: Int = -2,
    val tempMax: Int = 16,
    val humidity: Int = 34,
    val windSpeed: Double = 24.2,
    val clouds: Int = 2,
)
