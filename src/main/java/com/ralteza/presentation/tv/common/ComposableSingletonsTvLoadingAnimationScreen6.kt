/*
 * Wraps lambda5, the padded loading screen with upload text, in a Material3 Surface read from the
 * singleton object.
 */
package com.ralteza.presentation.tv.common

import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable

internal val tvLoadingAnimationScreenLambda6: @Composable () -> Unit = @Composable {
    Surface(
        content = com.ralteza.presentation.tv.common.ComposableSingletonsTvLoadingAnimationScreen
            .lambda5,
    )
}
