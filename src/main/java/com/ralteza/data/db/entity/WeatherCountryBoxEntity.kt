/*
 * Stores a weather country and converts it to CountryInfo.
 */
package com.ralteza.data.db.entity

import com.ralteza.data.db.weather.data.CountryInfo

class WeatherCountryBoxEntity(
    var id: Long = 0,
    var countryId: Int = 0,
    var name: String = "",
    var countryCode: String = ""
) {
    fun toCountryInfo(): CountryInfo {
        // CountryInfo.id takes countryId, not the storage id.
        return CountryInfo(
            id = countryId,
            name = name,
            countryCode = countryCode
        )
    }
}
