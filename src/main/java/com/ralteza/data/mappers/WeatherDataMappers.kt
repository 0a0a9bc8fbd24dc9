/*
 * Turns weather data read from the weather source into database entities for countries and cities.
 * Countries are copied field for field. Cities go through the same cleanup in both overloads: a
 * city whose id or countryId is -1 is dropped, a missing name becomes an empty string, and a
 * missing latitude or longitude becomes 0.0.
 */
package com.ralteza.data.mappers

import com.ralteza.data.db.entity.WeatherCityBoxEntity
import com.ralteza.data.db.entity.WeatherCountryBoxEntity
import com.ralteza.data.db.weather.data.CityInfo
import com.ralteza.data.db.weather.data.CountryInfo
import com.ralteza.data.db.weather.data.WeatherInfo
import com.ralteza.data.entity.db.CityDbEntity

/**
 * Maps every country one to one and keeps list order; nothing is filtered or defaulted here.
 */
fun List<CountryInfo>.toDbCountries(): List<WeatherCountryBoxEntity> =
    this.map {
        WeatherCountryBoxEntity(
            countryId = it.id,
            name = it.name,
            countryCode = it.countryCode
        )
    }

/**
 * Uses mapNotNull, so a dropped city just leaves the list shorter: with ids (7, country 3) and (8,
 * country -1), only city 7 is kept.
 */
fun List<CityInfo>.toDbCities(): List<WeatherCityBoxEntity> =
    this.mapNotNull {

        // -1 marks a missing id; such cities are skipped
        val id = if (it.id != -1) it.id else null
        val countryId = if (it.countryId != -1) it.countryId else null
        val title = it.name ?: ""
        // A null coordinate becomes 0.0, so a stored 0.0 can mean either a real zero or no data.
        val latitude = it.coordinates.latitude?.toDouble() ?: .0
        val longitude = it.coordinates.longitude?.toDouble() ?: .0

        // The city is kept only when both ids are real, so no entity is built with a -1 key.
        if (id != null && countryId != null) {
            WeatherCityBoxEntity(
                cityId = id,
                countryId = countryId,
                name = title,
                latitude = latitude,
                longitude = longitude
            )
        } else null
    }

/**
 * Applies the same rules as the list overload, reading from the cities of a WeatherInfo and
 * building CityDbEntity rows in a mutable list instead.
 */
fun WeatherInfo.toDbCities() : List<CityDbEntity> {

    val output = mutableListOf<CityDbEntity>()
    val cities = this.cities

    cities.forEach {

        // -1 marks a missing id; such cities are skipped
        val id = if (it.id != -1) it.id else null
        val countryId = if (it.countryId != -1) it.countryId else null
        val title = it.name ?: ""
        val latitude = it.coordinates.latitude?.toDouble() ?: .0
        val longitude = it.coordinates.longitude?.toDouble() ?: .0

        if (id != null && countryId != null) {

            output += CityDbEntity(
                id = id,
                name = title,
                countryId = countryId,
                latitude = latitude,
                longitude = longitude
            )
        }
    }

    return output
}
