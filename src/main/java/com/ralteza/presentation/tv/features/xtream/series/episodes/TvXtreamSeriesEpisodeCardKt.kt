package com.ralteza.presentation.tv.features.xtream.series.episodes

import androidx.compose.runtime.Composable

/**
 * Both cards pass isPreview = true; they differ only in overallProgress, which only the second
 * supplies (0.4f).
 */
internal object `ComposableSingletons$TvXtreamSeriesEpisodeCardKt` {
    // Episode card without progress
    internal val `lambda-1`: @Composable () -> Unit = {
        TvXtreamSeriesEpisodeCard(title = "Episode 99", isPreview = true)
    }

    // Episode card with partial progress
    internal val `lambda-2`: @Composable () -> Unit = {
        TvXtreamSeriesEpisodeCard(title = "Episode 99", overallProgress = 0.4f, isPreview = true)
    }
}
