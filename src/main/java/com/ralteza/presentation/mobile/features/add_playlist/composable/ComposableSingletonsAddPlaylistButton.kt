/*
 * Keeps two shared composable lambdas: one draws AddPlaylistButtonContent, the other shows that
 * same lambda inside a Material Surface.
 */
package com.ralteza.presentation.mobile.features.add_playlist.composable

import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable

object `ComposableSingletons$AddPlaylistButtonKt` {
    internal val lambda_1: @Composable () -> Unit = {
        AddPlaylistButtonContent()
    }

    internal val lambda_2: @Composable () -> Unit = {
        Surface(content = lambda_1)
    }
}
