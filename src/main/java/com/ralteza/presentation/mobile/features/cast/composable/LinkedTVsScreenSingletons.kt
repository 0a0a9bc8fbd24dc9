/*
 * Holds one composable lambda that renders the linked TVs screen content with a default
 * CastDevicesUiState.
 */
package com.ralteza.presentation.mobile.features.cast.composable

import androidx.compose.runtime.Composable
import com.ralteza.data.state.CastDevicesUiState

internal object LinkedTVsScreenSingletons {
    internal val lambda1: @Composable () -> Unit = {
        LinkedTVsScreenContent(
            state = CastDevicesUiState()
        )
    }
}
