/*
 * Draws a fixed-size radio indicator as an image that switches between an active and an inactive
 * drawable. It keeps no state: the caller decides selection and passes it in as active.
 */
package com.ralteza.presentation.mobile.features.add_playlist.composable

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import com.ralteza.framework.R

@Composable
fun PlaylistRadioButton(
    active: Boolean,
    modifier: Modifier = Modifier
) {
    Image(
        painter = painterResource(
            if (active) R.drawable.add_playlist_radio_button_active else R.drawable.add_playlist_radio_button_inactive
        ),
        contentDescription = null,
        modifier = modifier.size(
            width = dimensionResource(R.dimen.add_playlist_radio_image_size),
            height = dimensionResource(R.dimen.add_playlist_radio_image_size)
        )
    )
}
