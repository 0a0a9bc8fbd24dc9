/*
 * Draws a fixed 50 dp gray square with a centered drawable icon, tinted yellow when marked
 * favorite and white otherwise, and passes clicks to an optional callback. Two previews show it
 * inside the app theme with a favorite icon and a back arrow.
 */
package com.ralteza.presentation.tv.common

import androidx.annotation.DrawableRes
import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.combinedClickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import com.ralteza.framework.R
import com.ralteza.presentation.tv.theme.TvAppMainTheme

@OptIn(ExperimentalFoundationApi::class)
@Composable
fun TvLargeIconButton(
    modifier: Modifier = Modifier,
    @DrawableRes iconResId: Int,
    isFavorite: Boolean = false,
    onClick: (() -> Unit)? = null,
) {

    // The box stays clickable even when onClick is null, and a click then does nothing; the empty
    // onLongClick makes long presses do nothing too.
    Box(modifier = modifier
        .combinedClickable(onClick = { onClick?.invoke() }, onLongClick = {})
        .size(50.dp)
        .background(Color.Gray)) {
        // The icon has no content description, and the half_padding dimension shrinks it inside
        // the 50 dp box.
        Image(
            painter = painterResource(iconResId),
            contentDescription = null,
            modifier = Modifier
                .padding(dimensionResource(R.dimen.half_padding))
                .align(Alignment.Center),
            alignment = Alignment.Center,
            colorFilter = ColorFilter.tint(if (isFavorite) Color.Yellow else Color.White),
        )
    }
}

@TvPreview
@Composable
fun TvChannelsItemMenuFavoritePreview() {
    TvAppMainTheme {
        // isFavorite keeps its false default here, so this preview shows the white tint.
        TvLargeIconButton(
            iconResId = R.drawable.ic_favorite_24,
        )
    }
}

@TvPreview
@Composable
fun TvChannelsItemMenuBackPreview() {
    TvAppMainTheme {
        TvLargeIconButton(iconResId = R.drawable.ic_baseline_arrow_back_24)
    }
}
