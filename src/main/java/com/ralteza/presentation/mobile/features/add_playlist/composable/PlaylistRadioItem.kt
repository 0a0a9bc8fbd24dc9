/*
 * Lays out one selectable playlist-source option as a fixed-size row, with a PlaylistRadioButton
 * followed by its text label. The row keeps no selection state. When tapped, it reports its
 * PlaylistSourceType through onSourceSelected, and it shows as selected only when the caller
 * passes active as true.
 */
package com.ralteza.presentation.mobile.features.add_playlist.composable

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.dimensionResource
import com.ralteza.data.data.PlaylistSourceType
import com.ralteza.framework.R

@Composable
fun PlaylistRadioItem(
    label: String,
    active: Boolean,
    playlistSourceType: PlaylistSourceType,
    modifier: Modifier = Modifier,
    onSourceSelected: (playlistSourceType: PlaylistSourceType) -> Unit
) {
    Row(
        modifier = modifier
            .size(
                width = dimensionResource(R.dimen.add_playlist_radio_width),
                height = dimensionResource(R.dimen.add_playlist_radio_height)
            )
            .clickable(onClick = { onSourceSelected(playlistSourceType) }),
        verticalAlignment = Alignment.Top
    ) {
        // The indicator and the label get the same thin top padding, which keeps them level in a
        // row aligned to the top.
        PlaylistRadioButton(
            active = active,
            modifier = Modifier
                .padding(top = dimensionResource(R.dimen.thin_padding))
        )
        Text(
            text = label,
            modifier = Modifier
                .padding(
                    start = dimensionResource(R.dimen.normal_padding),
                    top = dimensionResource(R.dimen.thin_padding)
                ),
            color = MaterialTheme.colorScheme.onSurface,
            style = MaterialTheme.typography.bodyLarge
        )

    }
}
