/*
 * Draws a full-width header from one remote image: a blurred, enlarged copy fills the back, a
 * close icon sits at the top right, and a sharp, rounded copy of the same image is centred near
 * the bottom. Both image copies share one painter loaded from logoUrl. When logoUrl is null, both
 * copies are skipped and only the close icon and bottom padding remain.
 */
package com.ralteza.presentation.mobile.features.xtream.common

import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.blur
import androidx.compose.ui.draw.BlurredEdgeTreatment
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import coil3.compose.rememberAsyncImagePainter
import com.ralteza.framework.R
import com.ralteza.presentation.mobile.theme.MobileAppMainTheme

@Composable
fun XtreamPosterBlock(
    logoUrl: String? = null,
    onCloseClick: () -> Unit = {}
) {

    // The painter is created outside the null checks, so both image copies below draw the same
    // loaded image.
    val painter = rememberAsyncImagePainter(logoUrl)

    Box(
        modifier = Modifier
            .fillMaxWidth()
    ) {
        // The 430dp square backdrop sets the outer Box's height whenever a URL is given. The
        // zero-corner edge treatment keeps the blur edges square.
        if (logoUrl != null) {
            Image(
                painter = painter,
                contentDescription = null,
                modifier = Modifier
                    .fillMaxWidth()
                    .size(430.dp)
                    .blur(
                        radius = 50.dp,
                        edgeTreatment = BlurredEdgeTreatment(
                            shape = RoundedCornerShape(0.dp)
                        )
                    )
            )
        }
        // Aligned to the top-right corner, with a 35dp spacer pushing the close icon down from the
        // top edge.
        Column(
            modifier = Modifier
                .align(Alignment.TopEnd),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            Spacer(
                modifier = Modifier
                    .height(35.dp)
            )

            // Because clickable comes before size and padding, the whole 80dp square, padding
            // included, responds to taps.
            Image(
                painter = painterResource(R.drawable.ic_close_screen),
                contentDescription = null,
                modifier = Modifier
                    .clickable(
                        onClick = onCloseClick
                    )
                    .size(80.dp)
                    .padding(dimensionResource(R.dimen.fat_padding))
            )
        }
        // Anchored to the bottom centre of the outer Box, so the sharp image overlaps the lower
        // part of the blurred backdrop.
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .align(Alignment.BottomCenter)
                .padding(
                    horizontal = dimensionResource(R.dimen.default_padding),
                    vertical = dimensionResource(R.dimen.fat_padding)
                )
        ) {
            if (logoUrl != null) {
                // Padding is applied before clip, so the 16dp rounded corners fall on the
                // 230dp-wide image area.
                Image(
                    painter = painter,
                    contentDescription = null,
                    modifier = Modifier
                        .align(Alignment.Center)
                        .padding(10.dp)
                        .width(230.dp)
                        .clip(RoundedCornerShape(16.dp)),
                    contentScale = ContentScale.Crop
                )
            }
        }
    }
}

@Preview(showBackground = false)
@Composable
fun MoviePosterBlockPreview() {
    // The preview renders only the theme wrapper; no poster block is placed inside it.
    MobileAppMainTheme {

    }
}
