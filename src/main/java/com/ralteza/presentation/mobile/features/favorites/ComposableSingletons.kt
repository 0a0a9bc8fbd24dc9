/*
 * Holds two composable lambdas that draw the favorites screen with fixed sample data, and the
 * second wraps the first in a Material 3 Surface.
 */
package com.ralteza.presentation.mobile.features.favorites

import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import com.ralteza.data.state.ContentInfoUi
import com.ralteza.data.state.FavoritesUiState

/**
 * Sample content for the favorites screen, filled with test data.
 */
internal object `ComposableSingletons$FavoritesScreenKt` {

    /**
     * Gives one channel and one movie entry and leaves series empty, so filled and empty sections
     * render together.
     */
    internal val lambda_1: @Composable () -> Unit = {
        FavoritesScreenContent(
            uiState = FavoritesUiState(
                listChannels = listOf(
                    ContentInfoUi(name = "Test", epgInfo = "Epg info")
                ),
                listMovies = listOf(
                    ContentInfoUi(name = "Test", epgInfo = "Epg info")
                ),
                listSeries = emptyList()
            )
        )
    }

    /**
     * Uses lambda_1 as the Surface content, so the sample is drawn on the theme's surface color.
     */
    internal val lambda_2: @Composable () -> Unit = {
        Surface(
            content = lambda_1
        )
    }
}
