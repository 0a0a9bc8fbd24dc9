/*
 * Shows a caller-supplied Media3 PlayerView as an ad area on a TV screen, with a small label tab
 * above it. The public composable stacks two children in a Column: a full-width row holding the
 * tab, then an AndroidView hosting the player with a 3 dp inverseSurface border. The tab's bottom
 * corners are square, so it meets the bordered player below. A preview entry point wraps its body
 * in the app theme.
 */
package com.ralteza.presentation.tv.features.xtream.common

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.BorderStroke
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Devices
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.viewinterop.AndroidView
import androidx.media3.ui.PlayerView
import androidx.tv.material3.MaterialTheme
import androidx.tv.material3.Text
import com.ralteza.framework.R
import com.ralteza.presentation.tv.theme.TvAppMainTheme

/**
 * Passing null, which is the default, draws nothing. AndroidView runs the factory lambda once, on
 * first composition, so it keeps the first PlayerView it receives. A different view passed later
 * does not replace it, because no update or key is given.
 */
@Composable
fun TvXtreamContentAdsBlock(
    view: PlayerView? = null,
) {
    // Returning early skips the whole layout, so no label tab appears without a player.
    if (view == null) return

    // The column and both of its children each add large_padding at the start. The player
    // therefore sits two paddings in from the column's outer edge. Its width is 99% of what
    // remains, and its height follows from the 16:9 ratio.
    Column(
        modifier = Modifier
            .padding(start = dimensionResource(R.dimen.large_padding))
            .aspectRatio(16f / 9f)
            .fillMaxHeight()
            .fillMaxWidth(0.99f),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {

        // Ad label row
        Box(
            modifier = Modifier
                .padding(start = dimensionResource(R.dimen.large_padding))
                .fillMaxWidth()
                .background(Color.Transparent),
            contentAlignment = Alignment.TopStart,
        ) {
            // Label background with rounded top corners
            Box(
                modifier = Modifier
                    .align(Alignment.CenterEnd)
                    .padding(end = 5.dp)
                    .background(
                        color = MaterialTheme.colorScheme.inverseSurface,
                        shape = RoundedCornerShape(
                            topStart = dimensionResource(R.dimen.small_rounded_corner),
                            topEnd = dimensionResource(R.dimen.small_rounded_corner),
                            bottomEnd = 0.dp,
                            bottomStart = 0.dp,
                        )
                    ),
                contentAlignment = Alignment.TopStart
            ) {
                // The tab is aligned CenterEnd inside a full-width row, so it sits at the right
                // edge, 5 dp in. The text uses a fixed grey that does not change with the theme.
                // It is padded by default_padding on the sides and ultra_thin_padding above and
                // below.
                Text(
                    modifier = Modifier
                        .padding(
                            start = dimensionResource(R.dimen.default_padding),
                            top = dimensionResource(R.dimen.ultra_thin_padding),
                            end = dimensionResource(R.dimen.default_padding),
                            bottom = dimensionResource(R.dimen.ultra_thin_padding),
                        )
                        .align(Alignment.CenterEnd),
                    text = stringResource(R.string.tv__screen_ads__ad_block_label),
                    color = Color(0xFF919191),
                    style = MaterialTheme.typography.displayMedium,
                )
            }
        }

        // Ads view here
        AndroidView(
            factory = { view },
            modifier = Modifier
                .padding(
                    start = dimensionResource(R.dimen.large_padding),
                )
                .then(
                    Modifier.border(
                        border = BorderStroke(
                            width = 3.dp,
                            color = MaterialTheme.colorScheme.inverseSurface,
                        )
                    )
                )
                .aspectRatio(16f / 9f)
                .fillMaxWidth(0.99f),
        )
    }
}

/**
 * The preview renders on a 720p TV device with a background drawn behind its content.
 */
@Preview(name = "Description block", showBackground = true, device = Devices.TV_720p)
@Composable
private fun TvXtreamContentDescriptionBlockPreview() {
    TvAppMainTheme {

    }
}
