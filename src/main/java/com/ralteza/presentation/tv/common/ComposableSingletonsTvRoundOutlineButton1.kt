/*
 * Renders a round outline button with the cross icon and no other arguments.
 */
package com.ralteza.presentation.tv.common

import androidx.compose.runtime.Composable
import com.ralteza.framework.R

internal val tvRoundOutlineButtonLambda1: @Composable () -> Unit = @Composable {
    TvRoundOutlineButton(imageRes = R.drawable.ic_cross)
}
