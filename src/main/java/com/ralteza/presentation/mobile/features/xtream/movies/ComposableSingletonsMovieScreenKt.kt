package com.ralteza.presentation.mobile.features.xtream.movies

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import com.ralteza.presentation.mobile.features.player.ContentControlPanel

/**
 * Keeping the lambda in an object means one instance is reused rather than a new one being built
 * on each call.
 */
object ComposableSingletonsMovieScreenKt {
    /**
     * Cached lazy list item content showing the control panel with default arguments.
     */
    val lambda1: @Composable LazyItemScope.() -> Unit = {
        ContentControlPanel()
    }
}
