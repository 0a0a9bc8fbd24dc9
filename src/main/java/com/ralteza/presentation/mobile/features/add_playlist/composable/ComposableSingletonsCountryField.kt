/*
 * Keeps two shared composable lambdas: one draws CountryField with no arguments, the other places
 * that same lambda inside a Surface.
 */
package com.ralteza.presentation.mobile.features.add_playlist.composable

import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable

object `ComposableSingletons$CountryFieldKt` {
    internal val lambda_1: @Composable () -> Unit = {
        CountryField()
    }

    internal val lambda_2: @Composable () -> Unit = {
        Surface(content = lambda_1)
    }
}
