/*
 * Holds shared Compose brushes as properties of a singleton, so each brush is built once when the
 * object is first accessed and then reused by every caller.
 */
package com.ralteza.presentation.tv.util

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color

object Gradients {
    val gradientBrush = Brush.linearGradient(
        listOf(Color.Black, Color.Unspecified),
        start = Offset(0f, 0f),
        end = Offset(1f, 1f)
    )

    /**
     * Half-transparent red fades to transparent over the first 450 px, and the default clamp mode
     * keeps it transparent past that point.
     */
    val focusAndSelectGradient = Brush.horizontalGradient(
        listOf(Color(0x80FF0000), Color.Transparent),
        startX = 0f,
        endX = 450f
    )

    val notSelectedGradient = Brush.horizontalGradient(
        listOf(Color.Unspecified, Color.Unspecified)
    )


    val radialGradient = Brush.linearGradient(
        listOf(Color.Black, Color.Red),
        start = Offset(0.15f, 0.15f),
        end = Offset(0.20f, 0.20f)
    )
}
