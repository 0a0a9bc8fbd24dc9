/*
 * Renders TvXtreamCardItem with a plain Modifier, a favorited item whose title contains a line
 * break, and an empty trailing lambda.
 */
package com.ralteza.presentation.tv.features.xtream.common

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.ralteza.data.state.ContentInfoUi

internal object TvXtreamCardItemSingletons {
  val lambda1: @Composable () -> Unit = {
      TvXtreamCardItem(Modifier, ContentInfoUi(title = "Title\nsecond", isFavorite = true)) {}
  }
}
