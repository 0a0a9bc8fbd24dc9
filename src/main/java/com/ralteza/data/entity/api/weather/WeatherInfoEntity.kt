package com.ralteza.data.entity.api.weather

import com.ralteza.data.db.weather.data.CityInfo
import com.ralteza.data.db.weather.data.CountryInfo
import com.ralteza.data.db.weather.data.WeatherInfo

/**
 * Answer of weather-countries. Its keys are the ones CountryInfo and CityInfo already carry.
 */
data class WeatherInfoEntity(
    val countries: List<CountryInfo> = emptyList(),
    val cities: List<CityInfo> = emptyList()
) {
    fun toWeatherInfo() = WeatherInfo(countries = countries, cities = cities)
}
