/*
 * Exposes the TV home screen content as a parameterless composable lambda held in an internal
 * value.
 */
package com.ralteza.presentation.tv.features.home

import androidx.compose.runtime.Composable

internal val TvHomeScreenContentLambda: @Composable () -> Unit = {
    HomeScreenTVContent()
}
