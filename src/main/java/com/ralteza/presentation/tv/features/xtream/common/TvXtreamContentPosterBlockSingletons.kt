/*
 * Holds a composable lambda that renders TvXtreamContentPosterBlock with rating "1", one season
 * and isPreview set to true.
 */
package com.ralteza.presentation.tv.features.xtream.common

import androidx.compose.runtime.Composable

internal object TvXtreamContentPosterBlockSingletons {
  val lambda1: @Composable () -> Unit = {
      TvXtreamContentPosterBlock(rating = "1", seasonsCount = 1, isPreview = true)
  }
}
