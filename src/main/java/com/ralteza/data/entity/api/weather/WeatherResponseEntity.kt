package com.ralteza.data.entity.api.weather

import com.ralteza.data.db.weather.data.WeatherResponse

/**
 * A forecast answer: a list of time steps and the city it is for.
 */
data class WeatherResponseEntity(
    val cod: String? = null,
    val message: Int? = null,
    val cnt: Int? = null,
    val list: List<WeatherListEntity> = emptyList(),
    val city: WeatherCityEntity = WeatherCityEntity()
) {
    fun toWeatherResponse() = WeatherResponse(
        code = cod,
        message = message,
        cnt = cnt,
        list = list.map { it.toWeatherList() },
        city = city.toWeatherCity()
    )
}
