/*
 * Wraps daily weather entries in a map keyed by an integer.
 */
package com.ralteza.data.weather.models

data class WeatherDailyWrapper(
    val map: Map<Int, WeatherDaily>
)
