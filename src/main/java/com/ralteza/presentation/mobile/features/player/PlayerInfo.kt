/*
 * Renders the channel header for the player screen. A row holds the channel logo and the channel
 * name, and the current program name sits on a line below them. Both text lines are capped at one
 * line and end in an ellipsis. Every parameter has a default, so the preview can call it with no
 * arguments.
 */
package com.ralteza.presentation.mobile.features.player

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import com.ralteza.framework.R
import com.ralteza.presentation.mobile.features.common.GlideChannelLogoImage
import com.ralteza.presentation.mobile.theme.MobileAppMainTheme

@Composable
fun ChannelInfoBlock(
    modifier: Modifier = Modifier,
    logoUrl: String = "",
    channelName: String = "",
    programName: String = ""
) {
    // The caller's modifier applies to this outer column. The header row and the program line
    // stack from the top and align to the start edge.
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Row(
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.Start
        ) {
            // Size comes before padding, so the padding sits inside the fixed 80 by 68 dp box. The
            // logo draws in that box minus default padding on each side and twelve padding above
            // and below.
            GlideChannelLogoImage(
                url = logoUrl,
                modifier = Modifier
                    .size(80.dp, 68.dp)
                    .padding(
                        horizontal = dimensionResource(R.dimen.default_padding),
                        vertical = dimensionResource(R.dimen.twelve_padding)
                    )
            )

            // The name has no weight, so it takes the space it needs after the logo and is cut
            // with an ellipsis when too long.
            Text(
                text = channelName,
                color = MaterialTheme.colorScheme.onSurface,
                style = MaterialTheme.typography.titleLarge,
                overflow = TextOverflow.Ellipsis,
                maxLines = 1
            )
        }

        // The logo also has a start inset of default padding, so this padding puts the program
        // name's start edge in line with the logo's drawing area.
        Text(
            text = programName,
            color = MaterialTheme.colorScheme.onSurface,
            style = MaterialTheme.typography.bodyLarge,
            overflow = TextOverflow.Ellipsis,
            maxLines = 1,
            modifier = Modifier.padding(horizontal = dimensionResource(R.dimen.default_padding)),
        )
    }
}

@Preview(showBackground = true)
@Composable
fun PreviewChannelInfoBlock() {
    MobileAppMainTheme {
        // Every argument is left at its default, so the logo URL and both texts are empty strings
        // here.
        ChannelInfoBlock()
    }
}
