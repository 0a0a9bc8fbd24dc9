/*
 * Describes a country; text fields default to empty strings and id to -1.
 */
package com.ralteza.data.db.weather.data

data class CountryInfo(
    val id: Int = -1,
    val name: String = "",
    val countryCode: String = "",
    val flag: String = "",
    val state: String = "",
)
