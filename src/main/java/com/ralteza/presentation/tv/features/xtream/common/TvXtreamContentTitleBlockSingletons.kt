package com.ralteza.presentation.tv.features.xtream.common

import androidx.compose.runtime.Composable

internal object TvXtreamContentTitleBlockSingletons {
  /**
   * Only isDemo is set; all other parameters keep their defaults.
   */
  val lambda1: @Composable () -> Unit = {
      TvXtreamContentTitleBlock(isDemo = true)
  }
}
