/*
 * Holds two fixed composable lambdas: one draws LoadingScreenContent, the other draws that lambda
 * inside a Material3 Surface.
 */
package com.ralteza.presentation.mobile.features.loading

import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable

internal object LoadingScreenSingletons {
    @JvmField
    val lambda1: @Composable () -> Unit = @Composable {
        LoadingScreenContent()
    }

    @JvmField
    val lambda2: @Composable () -> Unit = @Composable {
        Surface(content = lambda1)
    }
}
