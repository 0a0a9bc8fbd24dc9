/*
 * Result of setting the active playlist; defaults describe a failure with empty error and
 * playlist.
 */
package com.ralteza.data.data

data class SetActivePlaylistResponse(
    val success: Boolean = false,
	val errorBody: String = "",
    val playlist: List<AllPlaylistItem> = emptyList()
)
