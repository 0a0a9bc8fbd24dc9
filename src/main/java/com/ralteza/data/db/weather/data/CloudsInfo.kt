/*
 * Wraps one nullable cloud value named all, null by default.
 */
package com.ralteza.data.db.weather.data

data class CloudsInfo(
    val all: Int? = null
)
