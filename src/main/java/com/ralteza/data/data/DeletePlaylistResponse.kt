/*
 * Carries the result of deleting a playlist: a success flag and the error body text.
 */
package com.ralteza.data.data

class DeletePlaylistResponse(
    val success: Boolean = false,
    val errorBody: String = "",
)
