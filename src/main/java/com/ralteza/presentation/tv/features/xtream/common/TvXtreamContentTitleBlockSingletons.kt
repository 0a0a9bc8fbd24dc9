package com.ralteza.presentation.tv.features.xtream.common

import androidx.compose.runtime.Composable

internal object TvXtreamContentTitleBlockSingletons {
  /**
   * Only isPreview is set; all other parameters keep their defaults.
   */
  val lambda1: @Composable () -> Unit = {
      TvXtreamContentTitleBlock(isPreview = true)
  }
}
