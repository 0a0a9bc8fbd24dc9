/*
 * Keeps three composable lambdas that each render TvRatingBadge with a fixed rating (1.2f, 6.9f or
 * 9.3f), covering low to high values.
 */
package com.ralteza.presentation.tv.features.xtream.common

import androidx.compose.runtime.Composable

internal object TvRatingBadgeSingletons {
  val lambda1: @Composable () -> Unit = { TvRatingBadge(rating = 1.2f) }
  val lambda2: @Composable () -> Unit = { TvRatingBadge(rating = 6.9f) }
  val lambda3: @Composable () -> Unit = { TvRatingBadge(rating = 9.3f) }
}
