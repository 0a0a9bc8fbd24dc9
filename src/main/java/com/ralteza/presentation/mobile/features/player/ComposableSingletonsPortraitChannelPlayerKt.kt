/*
 * Four composable lambdas render PlayerError with a sample message and a no-op action, each
 * variant shown alone and then wrapped in a Surface.
 */
package com.ralteza.presentation.mobile.features.player

import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable

object `ComposableSingletons$PortraitChannelPlayerKt` {
    internal val `lambda-1`: @Composable () -> Unit = {
        PlayerError("Some long error message", "Details", {})
    }

    internal val `lambda-2`: @Composable () -> Unit = {
        Surface(content = `lambda-1`)
    }

    /**
     * Differs from the first variant only in passing an empty string where that one passes
     * Details.
     */
    internal val `lambda-3`: @Composable () -> Unit = {
        PlayerError("Some long error message", "", {})
    }

    internal val `lambda-4`: @Composable () -> Unit = {
        Surface(content = `lambda-3`)
    }
}
