/*
 * Builds a primary-styled TV button by fixing its color set and passing the label, image,
 * modifier, enabled state and click handler to TvImageButton unchanged. The previews render it
 * inside TvAppMainTheme with a label only.
 */
package com.ralteza.presentation.tv.common

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.tooling.preview.Preview
import androidx.tv.material3.ButtonDefaults
import androidx.tv.material3.MaterialTheme
import com.ralteza.presentation.tv.theme.TvAppMainTheme

@Composable
fun TvPrimaryImageButton(
    label: String? = null,
    imageRes: Int? = null,
    modifier: Modifier = Modifier,
    isEnabled: Boolean = true,
    onClick: (() -> Unit)? = null
) {
    // The container and focused container colors come from the current MaterialTheme color scheme,
    // so they follow whichever theme encloses the call, while the content color stays white in
    // every theme.
    val colors = ButtonDefaults.colors(
        containerColor = MaterialTheme.colorScheme.onSurface,
        contentColor = Color.White,
        focusedContainerColor = MaterialTheme.colorScheme.onPrimary
    )
    TvImageButton(label = label, imageRes = imageRes, modifier = modifier, colors = colors, isEnabled = isEnabled, onClick = onClick)
}

@Preview
@Composable
private fun PrimaryImageButtonPreview() {
    TvAppMainTheme {
        TvPrimaryImageButton(label = "Watch")
    }
}

@Preview
@Composable
private fun PrimaryImageButtonTryPreview() {
    TvAppMainTheme {
        TvPrimaryImageButton(label = "Try")
    }
}
