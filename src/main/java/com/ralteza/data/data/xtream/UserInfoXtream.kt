/*
 * Immutable user account record; the expiry date is a Long and allowed formats are a list.
 */
package com.ralteza.data.data.xtream

data class UserInfoXtream(
    val username: String,
    val password: String,
    val status: String,
    val expDate: Long,
    val allowedFormats: List<String>,
)
