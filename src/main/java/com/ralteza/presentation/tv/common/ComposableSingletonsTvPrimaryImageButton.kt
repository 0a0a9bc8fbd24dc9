/*
 * Exposes two shared button lambdas as static fields, each forwarding to a sibling-file value.
 */
package com.ralteza.presentation.tv.common

import androidx.compose.runtime.Composable

object ComposableSingletonsTvPrimaryImageButton {
    @JvmField
    val lambda1: @Composable () -> Unit = tvPrimaryImageButtonLambda1

    @JvmField
    val lambda2: @Composable () -> Unit = tvPrimaryImageButtonLambda2
}
