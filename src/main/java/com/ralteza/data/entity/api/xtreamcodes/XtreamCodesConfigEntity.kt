/*
 * Holds a hostname, username and password, with no JSON key mappings.
 */
package com.ralteza.data.entity.api.xtreamcodes

data class XtreamCodesConfigEntity(
    val hostname : String,
    val username : String,
    val password : String
)
