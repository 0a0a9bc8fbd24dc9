/*
 * Draws a small gray dot used as a separator. An outer box of fixed 20 dp width, with the
 * half-padding dimension applied inside that width, centres a 3 dp gray dot. A preview renders it
 * inside the app theme.
 */
package com.ralteza.presentation.tv.features.xtream.common

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.ralteza.framework.R
import com.ralteza.presentation.tv.theme.TvAppMainTheme

@Composable
fun TvDotDivider(modifier: Modifier = Modifier) {
    Box(
        modifier = modifier
            .width(20.dp)
            .padding(dimensionResource(R.dimen.half_padding)),
        contentAlignment = Alignment.TopStart,
    ) {
        // The 8 dp corner radius is larger than half of the 3 dp side, so the clipped square
        // renders as a circle.
        Box(
            modifier = Modifier
                .align(alignment = Alignment.Center)
                .clip(RoundedCornerShape(8.dp))
                .background(Color.Gray)
                .size(3.dp),
        )
    }
}

@Preview
@Composable
private fun TvDotDividerPreview() {
    TvAppMainTheme {
        TvDotDivider()
    }
}
