/*
 * Exposes one shared secondary image button lambda as a static field.
 */
package com.ralteza.presentation.tv.common

import androidx.compose.runtime.Composable

object ComposableSingletonsTvSecondaryImageButton {
    @JvmField
    val lambda1: @Composable () -> Unit = tvSecondaryImageButtonLambda1
}
