/*
 * Bundles country and city lists; countries defaults to empty, but cities has no default and must
 * be given.
 */
package com.ralteza.data.db.weather.data

data class WeatherInfo(
    val countries: List<CountryInfo> = emptyList(),
    val cities: List<CityInfo>
)
