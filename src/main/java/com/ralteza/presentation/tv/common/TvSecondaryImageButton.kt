/*
 * Builds a secondary-styled TV image button by fixing a dark gray container colour that lightens
 * when focused, then passing every other argument unchanged to TvImageButton; a preview renders it
 * inside the app theme.
 */
package com.ralteza.presentation.tv.common

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.tv.material3.ButtonDefaults
import com.ralteza.presentation.tv.theme.TvAppMainTheme

@Composable
fun TvSecondaryImageButton(
    label: String? = null,
    imageRes: Int? = null,
    modifier: Modifier = Modifier,
    isEnabled: Boolean = true,
    onClick: (() -> Unit)? = null,
    iconTint: Pair<Color, Color> = Pair(Color.White, Color.White)
) {
    // Only the container colour is given per focus state; content colour is set just for the
    // unfocused state.
    val secondaryColors = ButtonDefaults.colors(
        containerColor = Color(0xFF3D3D3D),
        contentColor = Color.White,
        focusedContainerColor = Color(0xFF787878)
    )

    TvImageButton(
        modifier = modifier,
        imageRes = imageRes,
        label = label,
        colors = secondaryColors,
        onClick = onClick,
        isEnabled = isEnabled,
        iconTint = iconTint
    )
}

@TvPreview
@Composable
private fun PrimaryImageButtonPreview() {
    TvAppMainTheme {
        TvSecondaryImageButton(
            label = "Primary Image Button",
            onClick = {}
        )
    }
}
