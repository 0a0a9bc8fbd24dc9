/*
 * Requests country WeatherInfo through WeatherRepository and returns its Result unchanged, so
 * callers must handle the failure case themselves.
 */
package com.ralteza.domain.weather.usecase

import com.ralteza.data.db.weather.WeatherRepository
import com.ralteza.data.db.weather.data.WeatherInfo
import javax.inject.Inject

class GetWeatherCountriesUseCase @Inject constructor(
    private val weatherRepository: WeatherRepository
) {
    suspend operator fun invoke(): Result<WeatherInfo> = weatherRepository.getWeatherCountries()
}
