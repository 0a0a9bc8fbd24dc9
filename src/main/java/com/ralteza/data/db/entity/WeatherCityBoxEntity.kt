/*
 * Stores a weather city with numeric coordinates and converts it to CityInfo, whose Coordinates
 * hold latitude and longitude as strings.
 */
package com.ralteza.data.db.entity

import com.ralteza.data.db.weather.data.CityInfo
import com.ralteza.data.db.weather.data.Coordinates

data class WeatherCityBoxEntity(
    var id: Long = 0,
    var cityId: Int = -1,
    var countryId: Int = -1,
    var name: String = "",
    var latitude: Double = 0.0,
    var longitude: Double = 0.0
) {
    fun toCityItem(): CityInfo {
        // CityInfo.id takes cityId, not the storage id, and each double is turned into text by
        // toString, so 0.0 becomes "0.0".
        return CityInfo(
            id = cityId,
            name = name,
            countryId = countryId,
            coordinates = Coordinates(latitude = latitude.toString(), longitude = longitude.toString())
        )
    }
}
