/*
 * Holds one composable lambda that renders TvDotDivider with its default arguments.
 */
package com.ralteza.presentation.tv.features.xtream.common

import androidx.compose.runtime.Composable

internal object TvDotDividerSingletons {
  val lambda1: @Composable () -> Unit = { TvDotDivider() }
}
