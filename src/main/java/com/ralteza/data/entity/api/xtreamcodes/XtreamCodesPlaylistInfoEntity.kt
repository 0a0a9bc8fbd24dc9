/*
 * Mirrors the config entity's three strings as a distinct type.
 */
package com.ralteza.data.entity.api.xtreamcodes

data class XtreamCodesPlaylistInfoEntity(
    val hostname: String,
    val username: String,
    val password: String
)
