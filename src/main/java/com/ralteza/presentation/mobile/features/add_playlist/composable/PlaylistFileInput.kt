/*
 * Shows the upload prompt until a playlist filename exists, then swaps to the layout that displays
 * the chosen file. Both layouts receive the same modifier, and each gets only the callbacks and
 * values it uses.
 */
package com.ralteza.presentation.mobile.features.add_playlist.composable

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

@Composable
fun PlaylistFileInput(
    modifier: Modifier = Modifier,
    playlistFilename: String = "",
    playlistSizeLabel: String = "",
    onUploadFileClick: () -> Unit = {},
    onClearPlaylistFilename: () -> Unit = {},
    playlistFileError: Boolean = false,
    serverError: String = ""
) {
    // While the filename is empty, the size label, error flag and server error are dropped, and
    // clearing is offered only once a name is set.
    if (playlistFilename.isEmpty()) {
        PlaylistFileInputEmpty(modifier = modifier, onUploadFileClick = onUploadFileClick)
    } else {
        PlaylistFileInputNonEmpty(modifier = modifier,
            playlistFilename = playlistFilename,
            playlistSizeLabel = playlistSizeLabel,
            onClearPlaylistFilename = onClearPlaylistFilename,
            playlistFileError = playlistFileError,
            serverError = serverError
        )
    }
}
