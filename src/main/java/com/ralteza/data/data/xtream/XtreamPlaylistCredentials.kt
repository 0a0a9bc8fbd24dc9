/*
 * Immutable host and credential triple; data class equality compares all three fields.
 */
package com.ralteza.data.data.xtream

data class XtreamPlaylistCredentials(
    val host: String,
    val username: String,
    val password: String,
)
