/*
 * Shows the add-playlist upload section: a note, a source-type selector, then an input form picked
 * from the view model's current source type. State is read from the view model's uiState, so a
 * change made through the selector recomposes this section and swaps the form.
 */
package com.ralteza.presentation.mobile.features.add_playlist.composable

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource
import androidx.lifecycle.viewmodel.compose.viewModel

import com.ralteza.data.data.PlaylistSourceType
import com.ralteza.domain.viewmodel.AddPlaylistViewModel
import com.ralteza.framework.R

@Composable
fun PlaylistUploadInfo(
    modifier: Modifier = Modifier,
    model: AddPlaylistViewModel = viewModel()
) {
    // collectAsState subscribes to the uiState flow, and reading value here makes each new
    // emission recompose this function.
    val state = model.uiState.collectAsState().value

    Column(
        modifier = modifier
    ) {

        Text(
            text = stringResource(id = R.string.add_playlist_screen__playlist_upload_note),
            style = MaterialTheme.typography.bodyMedium
        )

        Spacer(modifier = Modifier.height(dimensionResource(id = R.dimen.default_padding)))

        // The selector gets the same model, so a choice made there updates uiState and drives the
        // when below.
        PlaylistSourceTypeSelector(model)

        Spacer(modifier = Modifier.height(dimensionResource(id = R.dimen.twelve_padding)))

        // For any source type not listed, nothing is drawn under the selector.
        when (state.playlistSourceType) {
            PlaylistSourceType.URL -> PlaylistUrlInput()

            PlaylistSourceType.XTREAM -> PlaylistXtreamInput()

            // The file form holds no state of its own: the filename, size label and errors come
            // from uiState, and clicks go straight to model methods.
            PlaylistSourceType.FILE -> PlaylistFileInput(
                playlistFilename = state.playlistFilename,
                playlistSizeLabel = state.playlistSizeLabel,
                onUploadFileClick = model::onUploadFileClick,
                onClearPlaylistFilename = model::onClearPlaylistFilename,
                playlistFileError = state.playlistFileError,
                serverError = state.serverError
            )

            else -> Unit
        }
    }
}
