/*
 * Passes a CountryInfo list, held in a parameter named cities, to WeatherRepository for local
 * saving and returns whatever that method returns.
 */
package com.ralteza.domain.weather.usecase

import com.ralteza.data.db.weather.WeatherRepository
import com.ralteza.data.db.weather.data.CountryInfo
import javax.inject.Inject

class SaveWeatherCountriesLocalUseCase @Inject constructor(
    private val weatherRepository: WeatherRepository
) {
    suspend operator fun invoke(cities: List<CountryInfo>) =
        weatherRepository.saveWeatherCountriesLocal(cities)
}
