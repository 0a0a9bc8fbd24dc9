package com.ralteza.presentation.common.composable

import androidx.compose.runtime.Composable

/**
 * Holds one lambda instance, created once and reused on every use.
 */
internal object `ComposableSingletons$FullWidthButtonKt` {
    // Shows the button with all of its default arguments.
    internal val `lambda-1`: @Composable () -> Unit = {
        FullWidthButton()
    }
}
