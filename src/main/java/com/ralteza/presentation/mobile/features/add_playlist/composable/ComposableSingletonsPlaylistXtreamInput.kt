/*
 * Keeps three shared composable lambdas: a Clear icon, PlaylistXtreamInputContent drawn with no
 * arguments, and that content placed inside a Surface. The other two lambdas do not use the icon.
 */
package com.ralteza.presentation.mobile.features.add_playlist.composable

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Clear
import androidx.compose.material3.Icon
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable

object `ComposableSingletons$PlaylistXtreamInputKt` {
    internal val lambda_1: @Composable () -> Unit = {
        Icon(Icons.Default.Clear, "Clear")
    }

    internal val lambda_2: @Composable () -> Unit = {
        PlaylistXtreamInputContent()
    }

    internal val lambda_3: @Composable () -> Unit = {
        Surface(content = lambda_2)
    }
}
