/*
 * Draws one channel row for a list, with a logo, a column of two single-line texts and an optional
 * star image. Tapping the row and tapping the star pass the same content to two separate nullable
 * callbacks, so a null callback makes that tap do nothing. The showContentType flag picks what the
 * second text line shows: either the content type, or the begin time and the current EPG text. A
 * preview stacks several rows built from default content inside the app theme.
 */
package com.ralteza.presentation.mobile.features.group

import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.Preview
import com.ralteza.data.state.ContentInfoUi
import com.ralteza.framework.R
import com.ralteza.presentation.mobile.features.common.GlideChannelLogoImage
import com.ralteza.presentation.mobile.theme.MobileAppMainTheme

/**
 * Every parameter has a default, so the row can be called with no arguments, as the preview does,
 * and both callbacks start as null.
 */
@Composable
fun ContentListChannel(
    content: ContentInfoUi = ContentInfoUi(),
    showContentType: Boolean = false,
    showFavoriteButton: Boolean = true,
    onContentClick: ((ContentInfoUi) -> Unit)? = null,
    onContentFavoriteButtonClick: ((ContentInfoUi) -> Unit)? = null,
) {
    // The click covers the whole row, logo and texts included, while the star carries its own
    // separate clickable.
    Row(
        Modifier
            .fillMaxWidth()
            .clickable { onContentClick?.invoke(content) },
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top
    ) {
        // This gap sits before the logo, and the logo centers itself vertically even though the
        // row aligns its other children to the top.
        Spacer(Modifier.width(dimensionResource(R.dimen.default_padding)))
        GlideChannelLogoImage(
            content.logoUrl, modifier = Modifier
                .align(Alignment.CenterVertically)
                .size(
                    width = dimensionResource(R.dimen.channel_row_logo_width),
                    height = dimensionResource(R.dimen.channel_row_logo_height)
                )
        )

        // weight(1f) gives this column all the width left over after the logo and star, so long
        // texts are cut with an ellipsis rather than pushing the star out of the row.
        Column(
            modifier = Modifier
                .padding(start = dimensionResource(R.dimen.default_padding))
                .weight(1f),
            horizontalAlignment = Alignment.Start,
            verticalArrangement = Arrangement.Top
        ) {
            Spacer(Modifier.height(dimensionResource(R.dimen.seventeen_padding)))
            Text(
                text = content.name,
                style = MaterialTheme.typography.bodyLarge,
                color = MaterialTheme.colorScheme.onSurface,
                overflow = TextOverflow.Ellipsis,
                maxLines = 1,
            )
            Spacer(Modifier.height(dimensionResource(R.dimen.thin_padding)))

            // With showContentType false, a begin time of 20:00 and an EPG text of News are joined
            // by a space, so the line reads "20:00 News".
            Text(
                text = if (showContentType) {
                    content.contentType.toString()
                } else {
                    "${content.currentEpgBeginTime} ${content.currentEpg}"
                },
                style = MaterialTheme.typography.bodyMedium,
                color = MaterialTheme.colorScheme.onBackground,
                overflow = TextOverflow.Ellipsis,
                maxLines = 1,
            )
            Spacer(Modifier.height(dimensionResource(R.dimen.default_padding)))
        }

        // When the star is hidden, nothing takes its place, so the text column stretches to the
        // end of the row.
        if (showFavoriteButton) {
            // localFavorite picks between the active and plain star drawables, and this image's
            // own clickable sends the content to the favorite callback.
            Image(
                painter = painterResource(
                    id = if (content.localFavorite)
                        R.drawable.ic_star_active else R.drawable.ic_star
                ), contentDescription = null,
                modifier = Modifier
                    .padding(
                        start = dimensionResource(R.dimen.default_padding),
                        end = dimensionResource(R.dimen.fat_padding)
                    )
                    .align(Alignment.CenterVertically)
                    .clickable { onContentFavoriteButtonClick?.invoke(content) }
            )
        }
    }
}

@Preview(
    showSystemUi = true,
    device = "id:pixel_5",
    showBackground = true
)
@Composable
private fun PreviewChannelsListItem() {
    MobileAppMainTheme {
        Column(Modifier.fillMaxSize()) {
            ContentListChannel()
            // Only this row turns on the content-type text and hides the star, so the preview
            // shows both layouts next to each other.
            ContentListChannel(showFavoriteButton = false, showContentType = true)
            ContentListChannel()
            ContentListChannel()
            ContentListChannel()
            ContentListChannel()
        }
    }
}
