package com.ralteza.presentation.tv.common

import androidx.compose.ui.unit.dp

/**
 * Sizes of the circular loading indicator: a fixed quarter arc drawn over a faint full track.
 */
internal object LoadingTokens {
    const val Progress = 0.25f
    const val ScaleFactor = 1.5f
    val StrokeWidth = 4.dp
    const val TrackAlpha = 0.2f
}
