/*
 * Returns the CountryInfo list from WeatherRepository's local lookup; the operator invoke lets
 * callers call the instance like a function.
 */
package com.ralteza.domain.weather.usecase

import com.ralteza.data.db.weather.WeatherRepository
import com.ralteza.data.db.weather.data.CountryInfo
import javax.inject.Inject

class GetWeatherCountriesLocalUseCase @Inject constructor(
    private val weatherRepository: WeatherRepository
) {
    suspend operator fun invoke(): List<CountryInfo> = weatherRepository.getWeatherCountriesLocal()
}
