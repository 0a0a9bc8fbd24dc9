/*
 * Builds a rounded outline TV button and forwards the caller's label, image, enabled state, click
 * handler and icon tint pair to TvImageButton. It adds fixed gray and dark colors that swap when
 * the button is focused, a 3 dp white border, and a clip that uses the same 50 dp corner radius as
 * the border. Unlike the primary variant, its colors are hard-coded and do not follow the theme.
 */
package com.ralteza.presentation.tv.common

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.tv.material3.Border
import androidx.tv.material3.ButtonDefaults
import com.ralteza.presentation.tv.theme.TvAppMainTheme

@Composable
fun TvRoundOutlineButton(
    label: String? = null,
    imageRes: Int? = null,
    modifier: Modifier = Modifier,
    isEnabled: Boolean = true,
    onClick: (() -> Unit)? = null,
    iconTint: Pair<Color, Color> = Color.Transparent to Color.Transparent,
) {
    val colors = ButtonDefaults.colors(
        containerColor = Color(0xFF191919),
        contentColor = Color(0xFF787878),
        focusedContainerColor = Color(0xFF787878), // Gray background on focus
        focusedContentColor = Color(0xFF191919) // Dark text on focus
    )
    // This one radius sets both the border shape and the clip, so the outline and the clipped
    // content follow the same curve.
    val roundSize = 50.dp
    val border = ButtonDefaults.border(border = Border(border = BorderStroke(3.dp, Color.White), shape = RoundedCornerShape(roundSize)))
    
    // Apply circular clipping modifier
    val circularModifier = modifier.clip(RoundedCornerShape(roundSize))
    
    TvImageButton(
        label = label,
        imageRes = imageRes,
        modifier = circularModifier,
        colors = colors,
        border = border,
        isEnabled = isEnabled,
        onClick = onClick,
        iconTint = iconTint,
    )
}

@Preview
@Composable
private fun TvRoundOutlineButtonPreview() {
    TvAppMainTheme {
        TvRoundOutlineButton(label = "Watch")
    }
}
