/*
 * Describes one weather condition by id, main label, description and icon, all nullable.
 */
package com.ralteza.data.db.weather.data

data class WeatherDesc(
    val id: Int? = null,
    val main: String? = null,
    val description: String? = null,
    val icon: String? = null
)
