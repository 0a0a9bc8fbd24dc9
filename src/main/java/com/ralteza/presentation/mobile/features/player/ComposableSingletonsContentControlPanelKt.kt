/*
 * Holds four composable lambdas as shared object fields: the first two render an empty Surface,
 * and the last two render ContentControlPanelContent inside a Surface.
 */
package com.ralteza.presentation.mobile.features.player

import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

object `ComposableSingletons$ContentControlPanelKt` {
    internal val `lambda-1`: @Composable () -> Unit = {}

    internal val `lambda-2`: @Composable () -> Unit = {
        Surface(content = `lambda-1`)
    }

    /**
     * Passes a plain Modifier and true for all three boolean arguments.
     */
    internal val `lambda-3`: @Composable () -> Unit = {
        ContentControlPanelContent(Modifier, true, true, true)
    }

    internal val `lambda-4`: @Composable () -> Unit = {
        Surface(content = `lambda-3`)
    }
}
