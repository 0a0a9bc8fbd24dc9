/*
 * Paints an animated band of translucent white behind any element. An infinite transition drives
 * one float, and that float sets where the gradient ends, with its start kept widthOfShadowBrush
 * pixels behind. composed gives each element its own transition and animation state.
 */
package com.ralteza.presentation.mobile.features.common

import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.core.RepeatMode
import androidx.compose.animation.core.animateFloat
import androidx.compose.animation.core.infiniteRepeatable
import androidx.compose.animation.core.rememberInfiniteTransition
import androidx.compose.animation.core.tween
import androidx.compose.foundation.background
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color

/**
 * Placeholder shimmer: a light band that sweeps diagonally across the element while it loads.
 */
fun Modifier.shimmerLoadingAnimation(
    widthOfShadowBrush: Int = 500,
    durationMillis: Int = 1000,
): Modifier = composed {
    // With the defaults the value runs linearly from 0 to 1500 over 1000 ms and then jumps back to
    // 0. At 500 ms it is 750, so the band spans x = 250 to 750 pixels. Adding the brush width to
    // the target lets the band's trailing edge reach durationMillis before it restarts.
    val translate = rememberInfiniteTransition(label = "shimmer").animateFloat(
        initialValue = 0f,
        targetValue = (durationMillis + widthOfShadowBrush).toFloat(),
        animationSpec = infiniteRepeatable(
            animation = tween(durationMillis = durationMillis, easing = LinearEasing),
            repeatMode = RepeatMode.Restart,
        ),
        label = "shimmer",
    )
    // Reading translate.value here, during composition, rebuilds the brush on every animation
    // frame. Outside the band the default clamp tile mode extends the 0.1-alpha edge colour.
    background(
        brush = Brush.linearGradient(
            colors = listOf(
                Color.White.copy(alpha = 0.1f),
                Color.White.copy(alpha = 0.3f),
                Color.White.copy(alpha = 0.1f),
            ),
            start = Offset(translate.value - widthOfShadowBrush, 0f),
            end = Offset(translate.value, 0f),
        )
    )
}
