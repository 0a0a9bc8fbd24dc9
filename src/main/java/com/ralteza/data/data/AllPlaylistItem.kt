/*
 * Holds a playlist's name together with whether it is active.
 */
package com.ralteza.data.data

data class AllPlaylistItem(
    val active: Boolean,
    val name: String
)
