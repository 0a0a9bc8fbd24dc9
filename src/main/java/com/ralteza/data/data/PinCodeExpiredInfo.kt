/*
 * Pairs a PIN code string with a Long expiry value; both fields have defaults.
 */
package com.ralteza.data.data

data class PinCodeExpiredInfo(
    val pinCode: String = "",
    val expired: Long = 0L
)
