/*
 * Holds a composable lambda that renders TvXtreamContentDescriptionBlock with isLoading and
 * isPreview both set to true.
 */
package com.ralteza.presentation.tv.features.xtream.common

import androidx.compose.runtime.Composable

internal object TvXtreamContentDescriptionBlockSingletons {
  val lambda1: @Composable () -> Unit = {
      TvXtreamContentDescriptionBlock(isLoading = true,
          isPreview = true)
  }
}
