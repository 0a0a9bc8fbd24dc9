/*
 * Gets the weather for the current location from WeatherRepository; it takes no arguments and
 * returns the repository's Result without unwrapping it.
 */
package com.ralteza.domain.weather.usecase

import com.ralteza.data.db.weather.WeatherRepository
import com.ralteza.data.db.weather.data.WeatherResponse
import javax.inject.Inject

class GetWeatherMyLocationUseCase @Inject constructor(
    private val weatherRepository: WeatherRepository
) {
    suspend operator fun invoke(): Result<WeatherResponse> = weatherRepository.getWeatherMyLocation()
}
