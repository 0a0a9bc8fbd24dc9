/*
 * Groups a host, login and password into one immutable value.
 */
package com.ralteza.data.entity.api.xtreamcodes

data class XtreamCodesEntity(
    val host: String,
    val login: String,
    val password: String
)
