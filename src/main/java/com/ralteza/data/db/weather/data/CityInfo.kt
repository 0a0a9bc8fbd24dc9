/*
 * Holds a city; ids default to -1 and coordinates to empty Coordinates.
 */
package com.ralteza.data.db.weather.data

data class CityInfo(
    val id: Int = -1,
    val name: String? = null,
    val isCapital: Boolean = false,
    val countryId: Int = -1,
    val image: String? = null,
    val coordinates: Coordinates = Coordinates()
)
