/*
 * Declares the weather data contract. Remote lookups for the countries list, the current location
 * and a chosen city return Result, so a failure comes back as a value. Local country and city
 * reads and saves are plain suspend calls with no Result wrapper.
 */
package com.ralteza.data.db.weather

import com.ralteza.data.db.weather.data.CityInfo
import com.ralteza.data.db.weather.data.CountryInfo
import com.ralteza.data.db.weather.data.WeatherInfo
import com.ralteza.data.db.weather.data.WeatherResponse

interface WeatherRepository {
    suspend fun getWeatherCountries(): Result<WeatherInfo>
    suspend fun getWeatherMyLocation(): Result<WeatherResponse>
    suspend fun getWeatherForCity(countryName: String, city: CityInfo): Result<WeatherResponse>
    suspend fun getWeatherCountriesLocal(): List<CountryInfo>

    /**
     * Selects cities by the country id that CityInfo.countryId holds.
     */
    suspend fun getWeatherCitiesByCountryIdLocal(countryId: Int): List<CityInfo>

    suspend fun saveWeatherCountriesLocal(countries: List<CountryInfo>)
    suspend fun saveWeatherCitiesLocal(cities: List<CityInfo>)
}
