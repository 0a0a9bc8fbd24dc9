/*
 * Keeps three shared composable lambdas for the playlist URL input: a Clear icon, an empty
 * DefaultTextField with a full-width rounded and bordered look, and that field wrapped in a
 * Surface. The Surface lambda reuses lambda_2, not the icon lambda, so the icon is drawn on its
 * own only where lambda_1 is used.
 */
package com.ralteza.presentation.mobile.features.add_playlist.composable

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Clear
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.unit.dp
import com.ralteza.framework.R

import com.ralteza.presentation.mobile.features.common.DefaultTextField

object `ComposableSingletons$PlaylistUrlInputKt` {
    internal val lambda_1: @Composable () -> Unit = {
        Icon(Icons.Default.Clear, "Clear")
    }

    /**
     * The clip uses a fixed 10.dp corner, while the background and border use the
     * default_rounded_corner dimension. The 1.dp border has the same background color as the fill.
     * The field is given a constant empty string and an onValueChange that does nothing, so typed
     * text is never kept.
     */
    internal val lambda_2: @Composable () -> Unit = {
        val modifier = Modifier
            .fillMaxWidth(1f)
            .clip(RoundedCornerShape(10.dp))
            .background(
                MaterialTheme.colorScheme.background,
                RoundedCornerShape(dimensionResource(R.dimen.default_rounded_corner))
            )
            .border(
                1.dp,
                MaterialTheme.colorScheme.background,
                RoundedCornerShape(dimensionResource(R.dimen.default_rounded_corner))
            )
        DefaultTextField("", onValueChange = {}, modifier = modifier)
    }

    /**
     * Hosts lambda_2 in a Material Surface, so the field is drawn on the theme's surface color.
     */
    internal val lambda_3: @Composable () -> Unit = {
        Surface(content = lambda_2)
    }
}
