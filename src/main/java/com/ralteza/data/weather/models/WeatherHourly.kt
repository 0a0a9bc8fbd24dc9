/*
 * Holds one hourly reading: temperature, its range, a date and an integer code.
 */
package com.ralteza.data.weather.models

data class WeatherHourly(
    val temp: Int,
    val tempMax: Int,
    val tempMin: Int,
    val date: Long,
    val code: Int
)
