/*
 * Holds a country's id, name and code, and copies them into a WeatherCountryBoxEntity with id as
 * countryId.
 */
package com.ralteza.data.entity.db

import com.ralteza.data.db.entity.WeatherCountryBoxEntity

data class CountryEntity(
    val id: Int,
    val name: String,
    val countryCode: String
) {
    fun toWeatherCountryBoxEntity() = WeatherCountryBoxEntity(
        countryId = id,
        name = name,
        countryCode = countryCode,
    )
}
