/*
 * Draws a full-width rounded button filled with the theme's primary color and a centered text
 * label. FullWidthButton stacks the caller's modifier, full width, background, fixed height and a
 * click handler on one Box, and the preview renders it inside the app theme.
 */
package com.ralteza.presentation.common.composable

import androidx.annotation.StringRes
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import com.ralteza.framework.R
import com.ralteza.presentation.mobile.theme.MobileAppMainTheme

@Composable
fun FullWidthButton(
    modifier: Modifier = Modifier,
    isEnabled: Boolean = true,
    onClick: (() -> Unit)? = null,
    @StringRes textResId: Int = R.string.empty,
) {
    // When isEnabled is false the fill keeps primary's hue at alpha 0.5; otherwise primary is used
    // as is.
    val color = MaterialTheme.colorScheme.primary
    Box(
        modifier = modifier
            .fillMaxWidth()
            .background(
                color = if (!isEnabled) color.copy(alpha = 0.5f) else color,
                shape = RoundedCornerShape(dimensionResource(R.dimen.button_rounded_corner)),
            )
            .height(dimensionResource(R.dimen.add_playlist_button_height))
            .clickable {
                // With a null onClick a tap does nothing, since the safe call skips the
                // invocation.
                onClick?.invoke()
            },
        contentAlignment = Alignment.Center,
    ) {
        Text(
            text = stringResource(textResId),
            color = MaterialTheme.colorScheme.onSurface,
            style = MaterialTheme.typography.titleMedium,
        )
    }
}

@Preview
@Composable
private fun FullWidthButtonPreview() {
    MobileAppMainTheme {
        // Only the label is set, so the other parameters keep their defaults.
        FullWidthButton(textResId = R.string.add_playlist)
    }
}
