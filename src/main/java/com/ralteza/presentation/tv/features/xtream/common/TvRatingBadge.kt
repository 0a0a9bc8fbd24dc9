/*
 * Draws a small rounded badge showing a numeric rating, tinted by score band, with the text colour
 * chosen to contrast with that tint. Each preview renders one badge per colour band inside the app
 * theme.
 */
package com.ralteza.presentation.tv.features.xtream.common

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.tv.material3.Text

import com.ralteza.framework.R
import com.ralteza.presentation.common.theme.Colors
import com.ralteza.presentation.tv.theme.TvAppMainTheme

@Composable
fun TvRatingBadge(
    modifier: Modifier = Modifier,
    rating: Float = 0f
) {
    // The gold range is tested first, so exactly 8 is gold even though 6f..8f also contains it;
    // 7.9 gives green, and 5.9, negatives or anything above 10 fall to gray.
    val badgeColor = when (rating) {
        in 8f..10f -> Colors.gold
        in 6f..8f -> Colors.green
        else -> Colors.lighterGray
    }

    // Gold gets black text and the other two bands get white.
    val textColor = if (badgeColor == Colors.gold) {
        Color.Black
    } else {
        Color.White
    }

    // Clipping before the background keeps the fill inside the rounded corners.
    Box(
        modifier = modifier
            .clip(RoundedCornerShape(4.dp))
            .background(badgeColor)
    ) {
        Box(
            modifier = Modifier
                .padding(
                    start = dimensionResource(R.dimen.thin_padding),
                    top = dimensionResource(R.dimen.ultra_thin_padding),
                    end = dimensionResource(R.dimen.thin_padding),
                    bottom = dimensionResource(R.dimen.ultra_thin_padding)
                )
        ) {
            // The Float is printed as is, so 7f shows as "7.0".
            Text(
                text = rating.toString(),
                modifier = Modifier,
                color = textColor,
                style = MaterialTheme.typography.bodySmall
            )
        }
    }
}

// Preview Composables

@Preview
@Composable
private fun TvRatingBadgeGrayPreview() {
    TvAppMainTheme {
        // The default rating of 0 falls in the gray band.
        TvRatingBadge()
    }
}

@Preview
@Composable
private fun TvRatingBadgeGreenPreview() {
    TvAppMainTheme {
        TvRatingBadge(
            rating = 7f
        )
    }
}

@Preview
@Composable
private fun TvRatingBadgeGoldPreview() {
    TvAppMainTheme {
        TvRatingBadge(
            rating = 9f
        )
    }
}
