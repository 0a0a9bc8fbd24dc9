/*
 * Keeps two shared composable lambdas: one draws PlaylistSourceTypeSelectorContent with the URL
 * type already selected, the other places that same lambda inside a Material Surface.
 */
package com.ralteza.presentation.mobile.features.add_playlist.composable

import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import com.ralteza.data.data.PlaylistSourceType

object `ComposableSingletons$PlaylistSourceTypeSelectorKt` {
    internal val lambda_1: @Composable () -> Unit = {
        PlaylistSourceTypeSelectorContent(selectedType = PlaylistSourceType.URL)
    }

    internal val lambda_2: @Composable () -> Unit = {
        Surface(content = lambda_1)
    }
}
