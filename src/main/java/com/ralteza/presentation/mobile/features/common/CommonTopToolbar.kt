/*
 * Draws an app top bar under the system status bar: a background-colored block as tall as the
 * status bar inset, then a row with the logo at the start and up to two tappable icons pushed to
 * the end. Each icon appears only when its click callback is given. It holds no state and rebuilds
 * everything from its arguments.
 */
package com.ralteza.presentation.mobile.features.common

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.asPaddingValues
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.statusBars
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.tooling.preview.Preview
import com.ralteza.framework.R
import com.ralteza.presentation.mobile.theme.MobileAppMainTheme

/**
 * The caller's modifier reaches only the toolbar row. The status-bar block always spans the full
 * width, whatever modifier is passed.
 */
@Composable
fun CommonTopToolbar(
    modifier: Modifier = Modifier,
    isCasting: Boolean = false,
    onSettingsClick: (() -> Unit)? = null,
    onCastClick: (() -> Unit)? = null,
) {
    // Add padding to account for status bar at the top
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .height(WindowInsets.statusBars.asPaddingValues().calculateTopPadding())
            .background(MaterialTheme.colorScheme.background)
    )

    // Padding comes before height, so the row's total height is the inset plus the toolbar height,
    // and its children get the full toolbar height.
    Row(
        modifier = modifier
            .padding(top = WindowInsets.statusBars.asPaddingValues().calculateTopPadding())
            .height(dimensionResource(R.dimen.common_toolbar_height)),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top,
    ) {
        Image(
            modifier = Modifier.padding(
                horizontal = dimensionResource(R.dimen.default_padding),
                vertical = dimensionResource(R.dimen.thin_padding),
            ),
            painter = painterResource(R.drawable.logo_any),
            contentDescription = null,
        )
        // Weight 1f takes all the width left after the logo and the icon group, so the icons end
        // at the row's end edge.
        Spacer(modifier = Modifier.weight(1f).fillMaxHeight())
        // This group is centered vertically within the toolbar, even though the outer row aligns
        // its children to the top.
        Row(
            modifier = Modifier.align(Alignment.CenterVertically),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top,
        ) {
            // A null callback hides the icon entirely rather than showing a disabled one.
            if (onCastClick != null) {
                Image(
                    modifier = Modifier
                        .align(Alignment.CenterVertically)
                        .padding(horizontal = dimensionResource(R.dimen.add_playlist_toolbar_icon_size))
                        .clickable(onClick = onCastClick),
                    painter = painterResource(
                        if (isCasting) R.drawable.ic_chromecast_active else R.drawable.ic_chromecast
                    ),
                    contentDescription = null,
                )
            }

            if (onSettingsClick != null) {
                Image(
                    modifier = Modifier
                        .align(Alignment.CenterVertically)
                        .padding(horizontal = dimensionResource(R.dimen.add_playlist_toolbar_icon_size))
                        .clickable(onClick = onSettingsClick),
                    painter = painterResource(R.drawable.settings_gear),
                    contentDescription = null,
                )
            }
        }
    }
}

@Preview(showBackground = true)
@Composable
fun PreviewTopToolbar() {
    MobileAppMainTheme {
        // The trailing lambda binds to the last parameter, onCastClick, so the preview shows the
        // inactive cast icon and no settings icon.
        CommonTopToolbar {}
    }
}
