/*
 * Holds city details such as population, timezone, sunrise and sunset; every field is nullable and
 * defaults to null.
 */
package com.ralteza.data.db.weather.data

data class WeatherCity(
    val id: Int? = null,
    val name: String? = null,
    val country: String? = null,
    val population: Int? = null,
    val timezone: Int? = null,
    val sunrise: Int? = null,
    val sunset: Int? = null
)
