/*
 * Two composable lambdas show ContentGroupButton with a sample label and a no-op click handler,
 * and the second places that button inside a Surface.
 */
package com.ralteza.presentation.mobile.features.player

import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable

object `ComposableSingletons$ContentGroupButtonKt` {
    internal val `lambda-1`: @Composable () -> Unit = {
        ContentGroupButton("Cookery", {})
    }

    internal val `lambda-2`: @Composable () -> Unit = {
        Surface(content = `lambda-1`)
    }
}
