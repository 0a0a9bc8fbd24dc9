/*
 * Renders one list row for an Xtream content item: a poster image, the item's name, and one
 * subtitle line. The subtitle shows either the content type or the current programme, depending on
 * a flag. Tapping anywhere on the row hands the item back through a callback. Two previews draw
 * the row with default data inside the app theme at different widths.
 */
package com.ralteza.presentation.mobile.features.xtream

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.ralteza.data.state.ContentInfoUi
import com.ralteza.framework.R
import com.ralteza.presentation.mobile.features.common.GlideXtreamPosterImage
import com.ralteza.presentation.mobile.theme.MobileAppMainTheme

/**
 * Every parameter has a default, so the preview annotation here and the previews below can call
 * the function with no arguments.
 */
@Preview
@Composable
fun ContentListXtream(
    content: ContentInfoUi = ContentInfoUi(),
    showContentType: Boolean = false,
    onContentClick: (ContentInfoUi) -> Unit = {},
    onContentFavoriteButtonClick: (ContentInfoUi) -> Unit = {},
) {
    // The row has a fixed 128dp height, and the whole row is the tap target rather than only the
    // poster or the text.
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .height(128.dp)
            .clickable {
                // The callback receives the same content instance this row was composed with, so
                // the caller knows which item was tapped.
                onContentClick.invoke(content)
            },
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // This leading spacer matches the trailing spacer at the end of the row, keeping both
        // edges inset by the default padding.
        Spacer(modifier = Modifier.width(dimensionResource(R.dimen.default_padding)))
        GlideXtreamPosterImage(
            content.logoUrl,
            modifier = Modifier.align(Alignment.CenterVertically)
                .background(
                    color = Color.Transparent,
                    shape = RoundedCornerShape(10.dp)
                )
                .size(
                    dimensionResource(R.dimen.xtream_row_logo_width),
                    dimensionResource(R.dimen.xtream_row_logo_height)
                ),
        )
        // The weight(1f) gives the text column all width left after the poster and spacers, so
        // long names ellipsize instead of pushing the trailing spacer off screen.
        Column(
            modifier = Modifier.padding(start = dimensionResource(R.dimen.default_padding)).weight(1f),
            horizontalAlignment = Alignment.Start
        ) {
            Spacer(modifier = Modifier.height(dimensionResource(R.dimen.seventeen_padding)))
            Text(
                text = content.name,
                color = MaterialTheme.colorScheme.onSurface,
                overflow = TextOverflow.Ellipsis,
                maxLines = 2,
                style = MaterialTheme.typography.bodyLarge
            )
            Spacer(modifier = Modifier.height(dimensionResource(R.dimen.thin_padding)))
            // With showContentType false, a begin time "20:00" and programme "News" are joined
            // with a space to give "20:00 News".
            Text(
                text = if(showContentType) content.contentType.toString() else content.currentEpgBeginTime + " " + content.currentEpg,
                color = MaterialTheme.colorScheme.onBackground,
                overflow = TextOverflow.Ellipsis,
                maxLines = 1,
                style = MaterialTheme.typography.bodyMedium
            )
            Spacer(modifier = Modifier.height(dimensionResource(R.dimen.default_padding)))
        }
        Spacer(modifier = Modifier.width(dimensionResource(R.dimen.default_padding)))
    }
}

@Preview(
    showBackground = true,
)
@Composable
private fun PreviewChannelsListItem() {
    MobileAppMainTheme {
        ContentListXtream()
    }
}

/**
 * This preview draws the same default row at 512dp to check how the weighted text column stretches
 * on a wider layout.
 */
@Preview(
    showBackground = true,
    widthDp = 512
)
@Composable
private fun PreviewChannelsListItemTwoColumn() {
    MobileAppMainTheme {
        ContentListXtream()
    }
}
