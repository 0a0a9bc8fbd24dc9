/*
 * Shows the loading screen with 480 dp of end padding, leaving every other parameter at its
 * default.
 */
package com.ralteza.presentation.tv.common

import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.unit.dp

internal val tvLoadingAnimationScreenLambda3: @Composable () -> Unit = @Composable {
    TvLoadingAnimationScreen(modifier = androidx.compose.ui.Modifier.padding(
        end = 480.dp,
    ))
}
