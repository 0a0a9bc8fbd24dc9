/*
 * Immutable value holding server address, clock and port details as plain strings.
 */
package com.ralteza.data.data.xtream

data class ServerInfoXtream(
    val url: String,
    val timezone: String,
    val timeNow: String,
    val port: String,
    val httpsPort: String,
    val protocol: String,
)
