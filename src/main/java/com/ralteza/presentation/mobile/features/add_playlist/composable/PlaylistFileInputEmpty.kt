/*
 * Draws a full-width, fixed-height rounded box that invites the user to upload a file, with an
 * icon and a centered label layered inside it. Tapping anywhere in the box calls the supplied
 * callback. Sizes, icon and text come from shared resources, and colors and type come from the
 * Material theme.
 */
package com.ralteza.presentation.mobile.features.add_playlist.composable

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Box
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
import androidx.compose.ui.text.style.TextAlign
import com.ralteza.framework.R

@Composable
internal fun PlaylistFileInputEmpty(
    modifier: Modifier = Modifier,
    onUploadFileClick: () -> Unit = {}
) {
    // The caller's modifier is applied first, so it precedes the size, background and click
    // handling. The background comes before clickable, so the click indication is drawn over the
    // filled rounded shape.
    Box(modifier = modifier
        .height(dimensionResource(R.dimen.secondary_button_height))
        .fillMaxWidth(1f)
        .background(
            color = MaterialTheme.colorScheme.primaryContainer,
            shape = RoundedCornerShape(dimensionResource(R.dimen.button_rounded_corner))
        )
        .clickable(onClick = onUploadFileClick),
        contentAlignment = Alignment.TopStart) {

        // A null content description marks the icon as decorative, leaving the label as the
        // accessible text.
        Image(painter = painterResource(R.drawable.upload_icon),
            contentDescription = null,
            modifier = Modifier
                .padding(
                    top = dimensionResource(R.dimen.fat_padding),
                    start = dimensionResource(R.dimen.seventeen_padding)
                ))
        // Both children share the box's top-start alignment, so they overlap rather than stack.
        // Filling the width lets the center alignment place the label across the whole box, below
        // its own top padding.
        Text(text = stringResource(R.string.add_playlist_screen__upload_button_label),
            modifier = Modifier
                .fillMaxWidth(1f)
                .padding(top = dimensionResource(R.dimen.seventeen_padding)),
            color = MaterialTheme.colorScheme.onSurface,
            textAlign = TextAlign.Center,
            style = MaterialTheme.typography.titleMedium
        )
    }
}
