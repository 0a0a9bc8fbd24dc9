/*
 * Places lambda3's padded loading screen inside a Material3 Surface, reading it through the
 * singleton object when this runs.
 */
package com.ralteza.presentation.tv.common

import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable

internal val tvLoadingAnimationScreenLambda4: @Composable () -> Unit = @Composable {
    Surface(
        content = com.ralteza.presentation.tv.common.ComposableSingletonsTvLoadingAnimationScreen
            .lambda3,
    )
}
