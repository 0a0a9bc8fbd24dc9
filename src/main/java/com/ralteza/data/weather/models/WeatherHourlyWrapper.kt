/*
 * Wraps an ordered list of hourly weather readings.
 */
package com.ralteza.data.weather.models

data class WeatherHourlyWrapper(
    val list: List<WeatherHourly>
)
