/*
 * Holds two cached composable lambdas: one renders XtreamContentTitleBlock with fixed sample
 * values, and the other shows that same content inside a Material3 Surface.
 */
package com.ralteza.presentation.mobile.features.xtream.movies

import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable

/**
 * Cached composable lambdas for [XtreamContentTitleBlock] with sample data.
 */
object ComposableSingletonsXtreamContentTitleBlockKt {
    /**
     * The rating is given both as text and as a float, so keep the two equal.
     */
    val lambda1: @Composable () -> Unit = {
        XtreamContentTitleBlock(
            title = "Wild raccoon bar & other adventures",
            rating = "7.2",
            ratingFloat = 7.2f,
            year = "2022",
            genre = "animation",
            country = "New Zealand",
            age = "18+",
            sound = "Eng",
        )
    }

    /**
     * Passes lambda1 itself, so edits to the sample appear here too.
     */
    val lambda2: @Composable () -> Unit = {
        Surface(content = lambda1)
    }
}
