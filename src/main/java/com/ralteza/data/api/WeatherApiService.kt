/*
 * Declares two weather endpoints, both sending the token as a header: current weather with
 * caller-chosen query parameters, and the weather countries list, which is marked @Cacheable for
 * two hours.
 */
package com.ralteza.data.api

import com.ralteza.data.entity.api.weather.WeatherInfoEntity
import com.ralteza.data.entity.api.weather.WeatherResponseEntity
import com.ralteza.framework.annotations.Cacheable
import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.QueryMap

interface WeatherApiService {

    companion object {
        const val API_WEATHER_GET = "/api/client/weather"
        const val API_WEATHER_COUNTRIES = "/api/client/weather-countries"
    }

    @GET(API_WEATHER_GET)
    suspend fun getWeather(
        @Header("Authorization") token: String,
        @QueryMap queries: Map<String, String>
    ): Response<WeatherResponseEntity>

    @Cacheable(hours = 2)
    @GET(API_WEATHER_COUNTRIES)
    suspend fun getWeatherCountries(
        @Header("Authorization") token: String
    ): Response<WeatherInfoEntity>

}
