/*
 * Holds the forecast entries and city; its var properties can be reassigned after construction.
 */
package com.ralteza.data.db.weather.data

data class WeatherResponse(
    var code: String? = null,
    var message: Int? = null,
    var cnt: Int? = null,
    var list: List<WeatherList> = emptyList(),
    var city: WeatherCity = WeatherCity()
)
