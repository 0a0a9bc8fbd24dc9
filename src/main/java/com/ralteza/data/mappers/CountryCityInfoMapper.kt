/*
 * Stores a country/city entity as Gson JSON and reads it back, unwraps Retrofit weather responses
 * into Result, and builds weather query maps. A successful response becomes Result.success of the
 * converted body. An unsuccessful one becomes Result.failure carrying the error body's string
 * form.
 */
package com.ralteza.data.mappers

import com.google.gson.Gson
import com.ralteza.data.db.weather.data.CityInfo
import com.ralteza.data.entity.api.auth.CountryCityEntity
import com.ralteza.data.entity.api.weather.WeatherInfoEntity
import com.ralteza.data.entity.api.weather.WeatherResponseEntity
import retrofit2.Response

fun CountryCityEntity.toPrefs() = Gson().toJson(this)

fun String.toCountryCityInfo() = Gson().fromJson(this, CountryCityEntity::class.java)

fun Response<WeatherInfoEntity>.toWeatherInfo() = if (this.isSuccessful) {
    // A successful response with no body throws here instead of returning a failure.
    val entity = this.body() ?: throw Exception()
    Result.success(entity.toWeatherInfo())
} else {
    Result.failure(Exception("${this.errorBody()}"))
}

fun Response<WeatherResponseEntity>.toWeatherResponse() = if (this.isSuccessful) {
    val entity = this.body() ?: throw Exception()
    Result.success(entity.toWeatherResponse())
} else {
    Result.failure(Exception("${this.errorBody()}"))
}

fun CountryCityEntity.toWeatherQueries() = mapOf(
    Pair("country", country),
    Pair("city", city),
    Pair("lat", latitude),
    Pair("lon", longitude),
    Pair("units", "metric")
)

/**
 * A missing name or missing coordinates become empty strings; units are always metric.
 */
fun CityInfo.toWeatherQueries(country: String) = mapOf(
    Pair("country", country),
    Pair("city", name.orEmpty()),
    Pair("lat", coordinates.latitude.orEmpty()),
    Pair("lon", coordinates.longitude.orEmpty()),
    Pair("units", "metric")
)
