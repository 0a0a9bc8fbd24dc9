/*
 * Supplies two composable lambdas for the details screen: a fallback for a failed Glide backdrop
 * load, and a fixed call to TvXtreamContentDetailsScreenContent with isDemo set.
 */
package com.ralteza.presentation.tv.features.xtream.common

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import com.skydoves.landscapist.glide.GlideImageState
import com.ralteza.framework.R
import com.ralteza.framework.tools.Logger

internal object TvXtreamContentDetailsScreenSingletons {
  /**
   * Ignores the Failure value it receives, logs the failure, and then fills the enclosing box with
   * the bundled background drawable as a substitute image.
   */
  val lambda1: @Composable BoxScope.(GlideImageState.Failure) -> Unit = {
      Logger.d("Loading backdrop image failed")
      Image(painter = painterResource(R.drawable.background), contentDescription = null, modifier =
          Modifier.fillMaxSize())
  }

  val lambda2: @Composable () -> Unit = {
      TvXtreamContentDetailsScreenContent(true,
          true, isDemo = true)
  }
}
