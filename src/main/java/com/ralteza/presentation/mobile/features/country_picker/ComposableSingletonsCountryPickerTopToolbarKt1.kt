/*
 * Holds a composable lambda that calls CountryPickerTopToolbar with no arguments.
 */
package com.ralteza.presentation.mobile.features.country_picker

import androidx.compose.runtime.Composable

internal val composableSingletonsCountryPickerTopToolbarKt1: @Composable () -> Unit =
    @Composable {
        CountryPickerTopToolbar()
    }
