/*
 * Reads all weather cities and countries through WeatherDao and converts each row into the entity
 * types that WeatherCitiesBox and WeatherCountriesBox store. The dao field is public, so callers
 * can also query it directly.
 */
package com.ralteza.data.db

import com.ralteza.data.db.dao.WeatherDao
import com.ralteza.data.db.entity.WeatherCityBoxEntity
import com.ralteza.data.db.entity.WeatherCountryBoxEntity
import javax.inject.Inject

class WeatherDatabase @Inject constructor(
    applicationDatabase: ApplicationDatabase
) {
    val dao: WeatherDao = applicationDatabase.weatherDao()

    suspend fun getAllCities(): List<WeatherCityBoxEntity> {
        return dao.getAllCities().map { it.toWeatherCityBoxEntity() }
    }

    suspend fun getAllCountries(): List<WeatherCountryBoxEntity> {
        return dao.getAllCountries().map { it.toWeatherCountryBoxEntity() }
    }
}
