/*
 * Holds one forecast entry; all properties have defaults, so nested objects start as empty
 * instances rather than null.
 */
package com.ralteza.data.db.weather.data

data class WeatherList(
    val dt: Long? = null,
    val main: WeatherMain = WeatherMain(),
    val weatherDescs: List<WeatherDesc> = emptyList(),
    val cloudsEntity: CloudsInfo = CloudsInfo(),
    val windEntity: WindInfo = WindInfo(),
    val visibility: Int? = null,
    val pop: Double? = null,
    val dtTxt: String? = null
)
