/*
 * Holds nullable temperature, pressure and humidity readings, all defaulting to null.
 */
package com.ralteza.data.db.weather.data

/**
 * This is a plain class, so equality compares references.
 */
class WeatherMain(
    val temp: Double? = null,
    val feelsLike: Double? = null,
    val tempMin: Double? = null,
    val tempMax: Double? = null,
    val pressure: Int? = null,
    val seaLevel: Int? = null,
    val grndLevel: Int? = null,
    val humidity: Int? = null,
    val tempKf: Double? = null
)
