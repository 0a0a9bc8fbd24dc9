/*
 * Wraps TvImageButton as a fixed 40dp square button for one character or icon, taking its
 * container colors from the TV Material theme according to selection and focus, and previews it
 * with the letter T.
 */
package com.ralteza.presentation.tv.common

import androidx.annotation.DrawableRes
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.tv.material3.ButtonDefaults
import androidx.tv.material3.MaterialTheme
import com.ralteza.presentation.tv.theme.TvAppMainTheme

/**
 * Passes every argument except isSelected on to TvImageButton; isSelected only picks the unfocused
 * container color, and hasBorder becomes defaultBorder.
 */
@Composable
fun TvCharButton(
    label: String? = null,
    @DrawableRes imageRes: Int? = null,
    modifier: Modifier = Modifier,
    isEnabled: Boolean = true,
    onClick: (() -> Unit)? = null,
    onFocused: (() -> Unit)? = null,
    onFocusChanged: ((Boolean) -> Unit)? = null,
    isSelected: Boolean = false,
    hasBorder: Boolean = true,
    isFocusable: Boolean = true,
    textStyle: TextStyle? = null
) {
    // Both colors come from the current theme's color scheme, and a focused button always fills
    // with onPrimary, whether selected or not.
    val backgroundColor = MaterialTheme.colorScheme.onPrimary
    val containerColor = MaterialTheme.colorScheme.secondary
    // The 40dp size is added after the caller's modifier, and zero content padding lets the label
    // or image use the whole square.
    TvImageButton(
        label = label,
        imageRes = imageRes,
        modifier = modifier.size(40.dp),
        colors = ButtonDefaults.colors(
            containerColor = if (isSelected) containerColor else Color.Transparent,
            contentColor = Color.White,
            focusedContainerColor = backgroundColor,
        ),
        isEnabled = isEnabled,
        onClick = onClick,
        onFocused = onFocused,
        onFocusChanged = onFocusChanged,
        defaultBorder = hasBorder,
        textStyle = textStyle,
        isFocusable = isFocusable,
        contentPadding = 0.dp
    )
}

@Preview
@Composable
private fun TvCharButtonPreview() {
    TvAppMainTheme {
        // Since isSelected keeps its default of false, the preview shows a transparent container
        // with a white label.
        TvCharButton(
            label = "T",
            isEnabled = true,
            isFocusable = false,
            hasBorder = true
        )
    }
}
