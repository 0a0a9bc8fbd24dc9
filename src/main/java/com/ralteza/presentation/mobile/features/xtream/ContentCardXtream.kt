/*
 * Draws one fixed-size Xtream content card with three layers: a poster loaded from a URL through
 * Glide, a favorite icon in the top-right corner, and the title at the bottom. The card keeps no
 * state of its own. Taps on the card and on the icon each hand the same ContentInfoUi back to the
 * caller, so the icon only changes when the caller passes a new ui with localFavorite changed.
 */
package com.ralteza.presentation.mobile.features.xtream

import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.skydoves.landscapist.glide.GlideImage
import com.ralteza.data.state.ContentInfoUi
import com.ralteza.framework.R
import com.ralteza.presentation.mobile.features.common.shimmerLoadingAnimation
import com.ralteza.presentation.mobile.theme.MobileAppMainTheme

/**
 * Each card takes 175 by 360 dp, and half_padding insets all three layers from that edge.
 */
@Composable
fun ContentCardXtream(
    modifier: Modifier = Modifier,
    ui: ContentInfoUi = ContentInfoUi(),
    onContentClick: (ContentInfoUi) -> Unit = {},
    onContentFavoriteButtonClick: (ContentInfoUi) -> Unit = {},
) {
    // The caller's modifier styles the poster, not the whole card
    Box(
        Modifier
            .size(
                width = 175.dp,
                height = 360.dp
            )
            .clickable { onContentClick(ui) }
            .padding(dimensionResource(id = R.dimen.half_padding))
    ) {
        // The poster slot is 313 dp tall, but its 30 dp bottom padding shrinks the clipped image
        // to 283 dp. A shimmer box shows while loading, and the bundled default poster shows if
        // the load fails.
        GlideImage(
            imageModel = { ui.logoUrl },
            modifier = modifier
                .fillMaxWidth()
                .height(313.dp)
                .padding(bottom = 30.dp)
                .clip(RoundedCornerShape(10.dp)),
            loading = {
                Box(modifier = Modifier.matchParentSize().shimmerLoadingAnimation())
            },
            failure = {
                Image(
                    painterResource(id = R.drawable.default_xtream_poster),
                    modifier = modifier
                        .fillMaxWidth()
                        .fillMaxHeight(),
                    contentDescription = null
                )
            },
        )

        // The icon and its padding follow localFavorite. When it is false, the card shows
        // ic_favorite_button with half_padding. When it is true, it shows ic_star_active with
        // default_padding. In Compose the inner clickable takes the tap, so tapping the icon calls
        // only the favorite callback.
        Image(
            painterResource(
                if (!ui.localFavorite)
                    R.drawable.ic_favorite_button
                else
                    R.drawable.ic_star_active
            ),
            modifier = Modifier
                .padding(if (ui.localFavorite) dimensionResource(id = R.dimen.default_padding) else dimensionResource(id = R.dimen.half_padding))
                .align(Alignment.TopEnd)
                .clickable { onContentFavoriteButtonClick(ui) },
            contentDescription = null
        )

        Box(
            modifier = Modifier
                .align(Alignment.BottomStart)
                .height(55.dp)
        ) {
            // Long titles stop at two lines and sit at the top of the 55 dp box aligned to the
            // card's bottom.
            Text(
                text = ui.name,
                modifier = Modifier.align(Alignment.TopStart),
                color = MaterialTheme.colorScheme.onPrimary,
                maxLines = 2,
                style = MaterialTheme.typography.bodyMedium,
            )
        }
    }
}

/**
 * Only logoUrl is set here, so the name and favorite flag keep their ContentInfoUi defaults.
 */
@Preview(showBackground = true)
@Composable
private fun ContentCardXtreamPreview1() {
    MobileAppMainTheme {
        ContentCardXtream(
            ui = ContentInfoUi(
                logoUrl = "https://images.example/poster.jpg"
            )
        )
    }
}

/**
 * This preview adds a name and an explicit localFavorite of false, which shows the unfavorited
 * icon.
 */
@Preview(showBackground = true)
@Composable
private fun ContentCardXtreamPreview2() {
    MobileAppMainTheme {
        ContentCardXtream(
            ui = ContentInfoUi(
                logoUrl = "https://images.example/poster.jpg",
                name = "Hello World",
                localFavorite = false,
            )
        )
    }
}
