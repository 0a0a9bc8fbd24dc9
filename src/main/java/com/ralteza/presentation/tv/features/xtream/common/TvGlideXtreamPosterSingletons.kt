/*
 * Holds one composable lambda whose body is empty, so it emits nothing.
 */
package com.ralteza.presentation.tv.features.xtream.common

import androidx.compose.runtime.Composable

internal object TvGlideXtreamPosterSingletons {
  val lambda1: @Composable() () -> Unit = { }
}
