/*
 * Immutable login details, a host name plus a username and password, compared by value.
 */
package com.ralteza.data.data.xtream

data class XtreamCodesConfig(
    val hostname: String,
    val username: String,
    val password: String,
)
