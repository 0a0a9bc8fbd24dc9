/*
 * Renders a primary image button labelled Try Again, with the same play icon as the PLAY variant.
 */
package com.ralteza.presentation.tv.common

import androidx.compose.runtime.Composable
import com.ralteza.framework.R

internal val tvPrimaryImageButtonLambda2: @Composable () -> Unit = @Composable {
    TvPrimaryImageButton(label = "Try Again", imageRes = R.drawable.ic_bottom_player_play_button)
}
