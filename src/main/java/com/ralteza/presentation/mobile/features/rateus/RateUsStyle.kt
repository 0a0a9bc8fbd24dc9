/*
 * Holds the rating palette, mapping whole ratings 1 to 5 to colors, with a separate white default
 * color.
 */
package com.ralteza.presentation.mobile.features.rateus

import androidx.compose.ui.graphics.Color

object RateUsStyle {
    val defaultRatingColor = Color.White
    val ratingColors = mapOf(
        1 to Color.Red,
        2 to Color.Yellow,
        3 to Color.Yellow,
        4 to Color.Cyan,
        5 to Color.Cyan,
    )
}
