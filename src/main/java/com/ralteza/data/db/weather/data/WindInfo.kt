/*
 * Holds nullable wind readings, each defaulting to null when absent.
 */
package com.ralteza.data.db.weather.data

data class WindInfo(
    val speed: Double? = null,
    val degree: Int? = null,
    val gusts: Double? = null
)
