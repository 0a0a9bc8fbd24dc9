/*
 * Holds one composable lambda that renders TvXtreamContentAdsBlock using only its default
 * arguments.
 */
package com.ralteza.presentation.tv.features.xtream.common

import androidx.compose.runtime.Composable

internal object TvXtreamContentAdsBlockSingletons {
  val lambda1: @Composable () -> Unit = { TvXtreamContentAdsBlock() }
}
