/*
 * Maps a nullable numeric response code to message text; null stands for no connection, and any
 * unlisted code gets the form-fields message.
 */
package com.ralteza.data.utils

/**
 * Maps a response error code to a user-facing message.
 */
internal fun Int?.translateErrorCode(): String {
    return when (this) {
        null -> "No internet, no fun :(\"\n\nCheck your connection and come back—we'll be waiting!"
        // Codes 201–206 cover playlist upload and URL problems, while 401 onward cover token,
        // access, URL, loading and timeout failures.
        201 -> "Playlist file is too large"
        202 -> "Invalid Device Id"
        203 -> "Invalid M3U file"
        204 -> "M3U URL path is not accessible."
        205 -> "Playlist upload is in progress"
        206 -> "Playlists not available or protected for downloading. Please try uploading as a file"
        401 -> "Internal app error. Token is not valid"
        403 -> "Something went wrong! Please download form url and upload as file"
        404 -> "URL is not valid. Please enter a valid URL"
        499 -> "Error while loading playlist content"
        524 -> "Timeout while loading playlist content. Please try again later"
        else -> "The form fields are filled in incorrectly"
    }
}
