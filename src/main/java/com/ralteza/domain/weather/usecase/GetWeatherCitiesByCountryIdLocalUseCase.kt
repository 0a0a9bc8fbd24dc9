/*
 * Looks up the CityInfo list for one country id by handing the id unchanged to the injected
 * WeatherRepository, with no extra logic.
 */
package com.ralteza.domain.weather.usecase

import com.ralteza.data.db.weather.WeatherRepository
import com.ralteza.data.db.weather.data.CityInfo
import javax.inject.Inject

class GetWeatherCitiesByCountryIdLocalUseCase @Inject constructor(
    private val weatherRepository: WeatherRepository
) {
    suspend operator fun invoke(countryId: Int): List<CityInfo> = weatherRepository.getWeatherCitiesByCountryIdLocal(countryId)
}
