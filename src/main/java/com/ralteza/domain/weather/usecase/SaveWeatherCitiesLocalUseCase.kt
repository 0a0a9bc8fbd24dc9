/*
 * Hands a list of CityInfo to WeatherRepository for local saving; the return type of invoke is
 * inferred from that repository method.
 */
package com.ralteza.domain.weather.usecase

import com.ralteza.data.db.weather.WeatherRepository
import com.ralteza.data.db.weather.data.CityInfo
import javax.inject.Inject

class SaveWeatherCitiesLocalUseCase @Inject constructor(
    private val weatherRepository: WeatherRepository
) {
    suspend operator fun invoke(cities: List<CityInfo>) =
        weatherRepository.saveWeatherCitiesLocal(cities)
}
