/*
 * Holds one day's highest and lowest temperature with its date value.
 */
package com.ralteza.data.weather.models

data class WeatherDaily(
    val tempMax: Int,
    val tempMin: Int,
    val date: Long
)
