/*
 * Weather data access that combines remote calls with local storage. Each remote method reads the
 * current token from the auth repository, builds a query map through mappers, calls the API and
 * turns the reply into a Result. The location variant first reads the stored user location. The
 * local methods only convert between domain lists and database entities for the countries and
 * cities boxes, with no network involved.
 */
package com.ralteza.domain.weather

import com.ralteza.data.api.WeatherApiService
import com.ralteza.data.db.WeatherCitiesBox
import com.ralteza.data.db.WeatherCountriesBox
import com.ralteza.data.db.weather.WeatherRepository
import com.ralteza.data.db.weather.data.CityInfo
import com.ralteza.data.db.weather.data.CountryInfo
import com.ralteza.data.db.weather.data.WeatherInfo
import com.ralteza.data.db.weather.data.WeatherResponse
import com.ralteza.data.mappers.toCountryCityInfo
import com.ralteza.data.mappers.toWeatherInfo
import com.ralteza.data.mappers.toWeatherQueries
import com.ralteza.data.mappers.toWeatherResponse
import com.ralteza.data.mappers.toDbCities
import com.ralteza.data.mappers.toDbCountries
import com.ralteza.data.repository.AuthRepository
import com.ralteza.domain.user_preferences.usecase.GetMyLocationUseCase

import javax.inject.Inject

import kotlinx.coroutines.flow.first

class WeatherRepositoryImplementation @Inject constructor(
    private val apiService: WeatherApiService,
    private val getMyLocationUseCase: GetMyLocationUseCase,
    private val weatherCountriesBox: WeatherCountriesBox,
    private val weatherCitiesBox: WeatherCitiesBox,
    private val authRepository: AuthRepository
) : WeatherRepository {

    override suspend fun getWeatherCountries(): Result<WeatherInfo> {
        val token = authRepository.tokenValue.token
        val result = apiService.getWeatherCountries(token)
        return result.toWeatherInfo()
    }

    override suspend fun getWeatherMyLocation(): Result<WeatherResponse> {
        val tokenPack = authRepository.tokenValue.token
        // first() suspends until the location flow emits and uses only that value, so later
        // location changes don't affect this call.
        val userLocation =
            getMyLocationUseCase().first()
        val cityInfo = userLocation?.toCountryCityInfo()

        // With no stored location, or one that maps to no city, no queries are sent; the request
        // is still made.
        val queriesMap = if (userLocation != null && cityInfo != null) {
            cityInfo.toWeatherQueries()
        } else null

        val result = apiService.getWeather(
            token = tokenPack,
            queries = queriesMap ?: emptyMap()
        )
        return result.toWeatherResponse()
    }

    override suspend fun getWeatherForCity(
        countryName: String,
        city: CityInfo
    ): Result<WeatherResponse> {
        val token = authRepository.tokenValue.token
        // Queries are built from the city plus the caller's country name; unlike the location
        // variant, this call always sends city queries.
        val cityQueries = city.toWeatherQueries(countryName)

        val result = apiService.getWeather(
            token = token,
            queries = cityQueries
        )
        return result.toWeatherResponse()
    }

    override suspend fun saveWeatherCountriesLocal(countries: List<CountryInfo>) {
        weatherCountriesBox.insertCountries(countries.toDbCountries())
    }

    override suspend fun saveWeatherCitiesLocal(cities: List<CityInfo>) {
        weatherCitiesBox.insertCities(cities.toDbCities())
    }

    override suspend fun getWeatherCountriesLocal(): List<CountryInfo> {
        // Reads every stored country and maps each entity back; an empty box gives an empty list.
        return weatherCountriesBox.getAllCountries().map {
            it.toCountryInfo()
        }
    }

    override suspend fun getWeatherCitiesByCountryIdLocal(countryId: Int): List<CityInfo> {
        // Only cities stored under the given country id are returned, each mapped to a CityInfo.
        return weatherCitiesBox.getCitiesByCountry(countryId).map {
            it.toCityItem()
        }
    }
}
