/*
 * Holds a composable lambda that calls SearchCountryToolbar with no arguments.
 */
package com.ralteza.presentation.mobile.features.country_picker

import androidx.compose.runtime.Composable

internal val composableSingletonsSearchCountryToolbarKt3: @Composable () -> Unit =
    @Composable {
        SearchCountryToolbar()
    }
