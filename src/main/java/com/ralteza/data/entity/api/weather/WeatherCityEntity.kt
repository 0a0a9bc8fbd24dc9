package com.ralteza.data.entity.api.weather

import com.ralteza.data.db.weather.data.WeatherCity

/**
 * coord is read but not carried into WeatherCity, which has no place for it.
 */
data class WeatherCityEntity(
    val id: Int? = null,
    val name: String? = null,
    val coord: WeatherCoordEntity? = null,
    val country: String? = null,
    val population: Int? = null,
    val timezone: Int? = null,
    val sunrise: Int? = null,
    val sunset: Int? = null
) {
    fun toWeatherCity() = WeatherCity(id, name, country, population, timezone, sunrise, sunset)
}

data class WeatherCoordEntity(
    val lat: Double? = null,
    val lon: Double? = null
)
