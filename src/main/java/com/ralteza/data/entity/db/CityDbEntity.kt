/*
 * Holds a weather city with its coordinates and copies it field for field into
 * WeatherCityBoxEntity, storing id as cityId.
 */
package com.ralteza.data.entity.db

import com.ralteza.data.db.entity.WeatherCityBoxEntity

data class CityDbEntity(
    val id: Int,
    val countryId: Int,
    val name: String,
    val latitude: Double,
    val longitude: Double
) {
    fun toWeatherCityBoxEntity() = WeatherCityBoxEntity(
        cityId = this.id,
        countryId= this.countryId,
        name = this.name,
        latitude = this.latitude,
        longitude = this.longitude
    )
}
