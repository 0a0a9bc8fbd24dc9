/*
 * Holds one shared composable lambda that renders UnlockScreenContent.
 */
package com.ralteza.presentation.mobile.features.unlock

import androidx.compose.runtime.Composable

object `ComposableSingletons$UnlockScreenKt` {
  internal val `lambda-1`: @Composable () -> Unit = {
    UnlockScreenContent()
  }
}
