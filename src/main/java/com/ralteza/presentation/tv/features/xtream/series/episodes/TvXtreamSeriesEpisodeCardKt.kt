package com.ralteza.presentation.tv.features.xtream.series.episodes

import androidx.compose.runtime.Composable

/**
 * Both cards pass isDemo = true; they differ only in watchProgress, which only the second
 * supplies (0.4f).
 */
internal object `ComposableSingletons$TvXtreamSeriesEpisodeCardKt` {
    // Episode card without progress
    internal val `lambda-1`: @Composable () -> Unit = {
        TvXtreamSeriesEpisodeCard(title = "Episode 99", isDemo = true)
    }

    // Episode card with partial progress
    internal val `lambda-2`: @Composable () -> Unit = {
        TvXtreamSeriesEpisodeCard(title = "Episode 99", watchProgress = 0.4f, isDemo = true)
    }
}
