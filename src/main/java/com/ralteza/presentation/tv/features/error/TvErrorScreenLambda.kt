/*
 * Wraps the TV error screen in a parameterless composable lambda whose primary click does nothing.
 */
package com.ralteza.presentation.tv.features.error

import androidx.compose.runtime.Composable

internal val TvErrorScreenLambda: @Composable () -> Unit = {
    TvErrorScreen(onPrimaryClick = {})
}
