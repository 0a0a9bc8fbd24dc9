/*
 * Draws a fixed-height rounded card for a chosen playlist file, with the filename on top, one
 * status line under it, and a close image that reports a clear request through
 * onClearPlaylistFilename. The composable holds no state: every change must come back from the
 * caller as new parameters. playlistFileError drives both the border color and the status line.
 * serverError only changes the text.
 */
package com.ralteza.presentation.mobile.features.add_playlist.composable

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import com.ralteza.framework.R

@Composable
fun PlaylistFileInputNonEmpty(
    modifier : Modifier = Modifier,
    playlistFilename : String = "",
    playlistSizeLabel : String = "",
    onClearPlaylistFilename : () -> Unit = { },
    playlistFileError : Boolean = false,
    serverError : String = ""
){
    // Without an error the 1dp border is still drawn, but in the background color, so only its
    // color changes between states and the card keeps the same size.
    val borderColor = if (playlistFileError) MaterialTheme.colorScheme.error
                      else MaterialTheme.colorScheme.background

    // The Column and the Row are both children of this Box, placed from the top-start corner. The
    // Row is drawn after the Column, so it is layered on top of the text.
    Box(
        modifier = modifier
            .height(dimensionResource(R.dimen.secondary_button_height))
            .fillMaxWidth(1f)
            .background(
                MaterialTheme.colorScheme.primaryContainer,
                RoundedCornerShape(dimensionResource(R.dimen.button_rounded_corner))
            )
            .border(
                shape = RoundedCornerShape(dimensionResource(R.dimen.button_rounded_corner)),
                color = borderColor,
                width = 1.dp
            ),
        contentAlignment = Alignment.TopStart
    ){
        Column(
            modifier = Modifier.padding(
                start = dimensionResource(R.dimen.default_padding)
            ),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // The Spacers set the gaps between the top edge, the filename and the status line, so
            // the text sits inside the fixed height set above.
            Spacer(modifier = Modifier.height(dimensionResource(R.dimen.thin_padding)))
            Text(
                text = playlistFilename,
                color = MaterialTheme.colorScheme.onSurface,
                maxLines = 1,
                style = MaterialTheme.typography.bodyLarge
            )
            Spacer(modifier = Modifier.height(dimensionResource(R.dimen.ultra_thin_padding)))
            // The status line takes one of three texts, in priority order. For example, with
            // playlistFileError true and serverError "timeout", only the damaged-file label shows.
            // With the flag false and serverError empty, the size label shows.
            if (playlistFileError) {
                Text(
                    text = stringResource(R.string.add_playlist_screen__file_damaged_label),
                    color = MaterialTheme.colorScheme.error,
                    style = MaterialTheme.typography.bodySmall
                )
            } else if (serverError.isNotEmpty()){

                Text(
                    text = serverError,
                    color = MaterialTheme.colorScheme.error,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 1,
                    style = MaterialTheme.typography.bodySmall
                )
            } else {
                Text(
                    text = playlistSizeLabel,
                    style = MaterialTheme.typography.bodySmall
                )
            }
        }
        Row(
            verticalAlignment = Alignment.Top,
            horizontalArrangement = Arrangement.Start,
            modifier = Modifier
        ) {
            Spacer(modifier = Modifier.weight(1f))
            // The padding comes before clickable, so taps register on the image itself and not on
            // the padding around it.
            Image(
                painter = painterResource(R.drawable.close_button),
                contentDescription = null,
                modifier = Modifier
                    .padding(
                        top = dimensionResource(R.dimen.default_padding),
                        end = dimensionResource(R.dimen.default_padding),
                        bottom = dimensionResource(R.dimen.default_padding)
                    )
                    .clickable {
                        // This only reports the tap. The filename stays on screen until the caller
                        // passes a new playlistFilename.
                        onClearPlaylistFilename()
                    },
            )
        }
    }
}
