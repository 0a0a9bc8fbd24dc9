/*
 * Exposes one shared round outline button lambda as a static field.
 */
package com.ralteza.presentation.tv.common

import androidx.compose.runtime.Composable

object ComposableSingletonsTvRoundOutlineButton {
    @JvmField
    val lambda1: @Composable () -> Unit = tvRoundOutlineButtonLambda1
}
