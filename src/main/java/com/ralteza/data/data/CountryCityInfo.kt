/*
 * Holds a country, its code, a city and coordinates, all as strings.
 */
package com.ralteza.data.data

data class CountryCityInfo(
    val country: String = "",
    val countryCode: String = "",
    val city: String = "",
    val latitude: String = "",
    val longitude: String = "",
)
