/*
 * Renders a primary image button labelled PLAY, using the bottom-player play icon.
 */
package com.ralteza.presentation.tv.common

import androidx.compose.runtime.Composable
import com.ralteza.framework.R

internal val tvPrimaryImageButtonLambda1: @Composable () -> Unit = @Composable {
    TvPrimaryImageButton(label = "PLAY", imageRes = R.drawable.ic_bottom_player_play_button)
}
