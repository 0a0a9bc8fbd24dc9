/*
 * Plain value for a TV entry: id, default flag, name, credentials.
 */
package com.ralteza.data.data

data class TvItem(
    val id: Long = 0,
    val isDefault: Boolean = false,
    val tvName: String = "",
    val tvId: String = "",
    val tvPass: String = "",
)
