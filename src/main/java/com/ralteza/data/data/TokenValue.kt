/*
 * Pairs a token string with a flag saying whether it is a demo.
 */
package com.ralteza.data.data

data class TokenValue(
    val token: String,
    val demo: Boolean
)
