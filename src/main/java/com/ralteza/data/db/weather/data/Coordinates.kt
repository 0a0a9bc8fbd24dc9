/*
 * Keeps latitude and longitude as nullable strings, so callers must parse them.
 */
package com.ralteza.data.db.weather.data

data class Coordinates(
    val latitude: String? = null,
    val longitude: String? = null
)
