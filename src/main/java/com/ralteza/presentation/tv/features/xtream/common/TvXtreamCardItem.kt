/*
 * Renders a TV card for one Xtream content item: a poster image, an optional favorite badge drawn
 * over it, and the item's name underneath. The poster comes from the item's remote logo URL, or
 * from a bundled drawable when that URL is empty. Sizes, padding and corner radii all come from
 * dimension resources. The preview function feeds the card a sample ContentInfoUi inside the app
 * theme.
 */
package com.ralteza.presentation.tv.features.xtream.common

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.tooling.preview.PreviewLightDark
import androidx.tv.material3.CardDefaults
import androidx.tv.material3.ExperimentalTvMaterial3Api
import androidx.tv.material3.MaterialTheme
import androidx.tv.material3.Text
import com.ralteza.data.state.ContentInfoUi
import com.ralteza.framework.R
import com.ralteza.presentation.tv.common.TvOutlineCard
import com.ralteza.presentation.tv.theme.TvAppMainTheme

/**
 * onClick is passed to the card unchanged and may be null. onLongClick is wrapped in a lambda, so
 * the card always gets a non-null long-click handler that does nothing when onLongClick is null.
 */
@OptIn(ExperimentalTvMaterial3Api::class)
@Composable
fun TvXtreamCardItem(
    modifier: Modifier = Modifier,
    contentInfoUi: ContentInfoUi,
    onClick: (() -> Unit)? = null,
    onLongClick: (() -> Unit)? = null
) {
    // Only the card shape uses cornerSize; the poster and the badge read the same dimension again
    // on their own.
    val cornerSize = dimensionResource(R.dimen.default_rounded_corner)

    // Size is applied before padding, so the padding sits inside the fixed card width and height.
    // This shrinks the visible card rather than enlarging the space it takes up.
    TvOutlineCard(
        modifier = modifier
            .size(
                width = dimensionResource(R.dimen.tv__xtream_card__width),
                height = dimensionResource(R.dimen.tv__xtream_card__height),
            )
            .padding(dimensionResource(R.dimen.half_padding)),
        shape = CardDefaults.shape(RoundedCornerShape(cornerSize)),
        colors = CardDefaults.colors(
            containerColor = MaterialTheme.colorScheme.onSurface,
            contentColor = Color.White,
        ),
        onClick = onClick,
        onLongClick = { onLongClick?.invoke() }
    ) {
        Column(
            modifier = Modifier
                .padding(dimensionResource(R.dimen.thin_padding))
        ) {
            // The Box stacks its children in the order they are drawn. The badge comes after the
            // poster, so it paints on top of it.
            Box(
                modifier = Modifier
            ) {
                // Only an empty string takes the fallback. Any other value, including one made
                // only of whitespace or newlines, goes to TvGlideXtreamPoster.
                if (contentInfoUi.logoUrl.isNotEmpty()) {

                    TvGlideXtreamPoster(
                        url = contentInfoUi.logoUrl,
                        modifier = Modifier
                            .align(Alignment.CenterStart)
                            .clip(RoundedCornerShape(dimensionResource(R.dimen.default_rounded_corner))),
                        alignment = Alignment.CenterStart
                    )
                } else {
                    Image(
                        painter = painterResource(R.drawable.tv__xtream_poster),
                        contentDescription = null,
                        modifier = Modifier
                            .align(Alignment.CenterStart)
                            .clip(RoundedCornerShape(dimensionResource(R.dimen.default_rounded_corner)))
                    )
                }
                // The badge gets no alignment inside the outer Box, so it sits at the top-start
                // corner over the poster.
                if (contentInfoUi.favorite) {
                    Box(
                        modifier = Modifier
                            .padding(dimensionResource(R.dimen.very_thin_padding))
                            .background(
                                MaterialTheme.colorScheme.onBackground,
                                RoundedCornerShape(dimensionResource(R.dimen.default_rounded_corner))
                            )
                    ) {
                        // Padding is applied after size, so the icon is inset within the icon_size
                        // square instead of growing past it.
                        Image(
                            painter = painterResource(R.drawable.ic_ccp_favorite),
                            contentDescription = null,
                            modifier = Modifier
                                .align(Alignment.Center)
                                .size(dimensionResource(R.dimen.icon_size))
                                .padding(dimensionResource(R.dimen.very_thin_padding))
                        )
                    }
                }
            }
            // Names longer than two lines are cut off. In the preview, the name starts with a
            // newline, so its first line shows blank.
            Text(
                text = contentInfoUi.name,
                maxLines = 2,
                style = MaterialTheme.typography.bodySmall,
                color = Color.White,
                modifier = Modifier
                    .padding(dimensionResource(R.dimen.thin_padding))
            )
        }
    }
}

/**
 * Renders once in light theme and once in dark. The sample logoUrl starts with a newline, so it is
 * non-empty and takes the Glide path.
 */
@PreviewLightDark
@Composable
fun SeriesCardItemPreview() {
    TvAppMainTheme {
        TvXtreamCardItem(
            modifier = Modifier,
            contentInfoUi = ContentInfoUi(
                streamId = 1,
                name = "\n" +
                        "Joyboy\n",
                logoUrl = "\n" +
                        "https://media.example/images/74421767f54f94de51a6bd8b5f5909a0.jpg",
                favorite = true
            )
        )
    }
}
