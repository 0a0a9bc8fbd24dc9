/*
 * Keeps two preset season-button composables, held once as shared lambdas: one passes only a
 * label, the other also passes true.
 */
package com.ralteza.presentation.tv.features.xtream.series.episodes

import androidx.compose.runtime.Composable

internal object `ComposableSingletons$TvXtreamSeriesSeasonButtonKt` {
    // Unselected season button
    internal val `lambda-1`: @Composable () -> Unit = {
        TvXtreamSeriesSeasonButton("1")
    }

    // Selected season button
    internal val `lambda-2`: @Composable () -> Unit = {
        TvXtreamSeriesSeasonButton("23", true)
    }
}
