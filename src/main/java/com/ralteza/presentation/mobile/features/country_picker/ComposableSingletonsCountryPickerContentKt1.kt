/*
 * Stores a composable lambda that calls CountryPickerContent bare, for use as Surface content.
 */
package com.ralteza.presentation.mobile.features.country_picker

import androidx.compose.runtime.Composable

internal val composableSingletonsCountryPickerContentKt1: @Composable () -> Unit =
    @Composable {
        CountryPickerContent()
    }
