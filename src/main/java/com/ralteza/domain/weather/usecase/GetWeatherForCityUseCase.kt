/*
 * Asks WeatherRepository for the weather of one city, passing the country name and CityInfo
 * through unchanged.
 */
package com.ralteza.domain.weather.usecase

import com.ralteza.data.db.weather.WeatherRepository
import com.ralteza.data.db.weather.data.CityInfo
import com.ralteza.data.db.weather.data.WeatherResponse
import javax.inject.Inject

class GetWeatherForCityUseCase @Inject constructor(
    private val weatherRepository: WeatherRepository
) {
    /**
     * Returns the repository's Result as is; neither argument is checked here.
     */
    suspend operator fun invoke(countryName: String,cityInfo: CityInfo): Result<WeatherResponse>
    = weatherRepository.getWeatherForCity(countryName,cityInfo)
}
