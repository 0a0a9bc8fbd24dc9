/*
 * Shows a string resource as a title in the TV titleMedium style, drawn in fixed white rather than
 * a theme colour.
 */
package com.ralteza.presentation.tv.common

import androidx.annotation.StringRes
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.tv.material3.MaterialTheme
import androidx.tv.material3.Text

/**
 * Screen title in the TV title style.
 */
@Composable
fun TvTitle(@StringRes text: Int) {
    Text(
        text = stringResource(text),
        color = Color.White,
        style = MaterialTheme.typography.titleMedium
    )
}
