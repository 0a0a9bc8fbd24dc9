/*
 * Draws a 60dp-tall rounded play button: a play icon followed by a label, centered, which calls
 * onPlayClick when tapped anywhere on it. An outer Box adds spacing from dimension resources, and
 * the caller's modifier sizes the colored Row inside it.
 */
package com.ralteza.presentation.mobile.features.xtream

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.tooling.preview.PreviewLightDark
import androidx.compose.ui.unit.dp
import com.ralteza.framework.R
import com.ralteza.presentation.mobile.theme.MobileAppMainTheme

@Composable
fun LargePlayButton(
    modifier: Modifier = Modifier,
    text: String = "Play",
    onPlayClick: () -> Unit = {}
) {

    // This padding uses a fresh Modifier rather than the caller's, so the spacing always stays
    // outside the rounded background.
    Box(
        modifier = Modifier.padding(
            horizontal = dimensionResource(id = R.dimen.default_padding),
            vertical = dimensionResource(id = R.dimen.thin_padding),
        )
    ) {
        // The caller's modifier comes first, then height, clip and background; clipping before the
        // background keeps the secondary color inside the 14dp corners.
        Row(
            modifier = modifier
                .height(60.dp)
                .clip(RoundedCornerShape(14.0.dp))
                .background(MaterialTheme.colorScheme.secondary),
        ) {
            // Filling the whole Row makes the full rounded area tappable, and the parent's clip
            // keeps the click ripple inside the corners.
            Box(
                modifier = Modifier
                    .fillMaxWidth()
                    .fillMaxHeight()
                    .clickable { onPlayClick() },
                contentAlignment = Alignment.Center
            ) {
                Row(verticalAlignment = Alignment.CenterVertically) {
                    // The icon is marked decorative, so screen readers announce only the label
                    // text.
                    Image(
                        painter = painterResource(R.drawable.ic_play_black),
                        contentDescription = null
                    )
                    Spacer(modifier = Modifier.width(20.dp))
                    Text(
                        text = text,
                        style = MaterialTheme.typography.titleMedium
                    )
                }
            }
        }
    }
}

/**
 * Renders the preview in both light and dark modes under the app theme.
 */
@Composable
@PreviewLightDark
private fun InactiveButtonsPreview() {
    MobileAppMainTheme {
    }
}
