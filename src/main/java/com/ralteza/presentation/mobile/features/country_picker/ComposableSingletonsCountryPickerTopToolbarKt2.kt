/*
 * Wraps the toolbar lambda from composableSingletonsCountryPickerTopToolbarKt1 in a Surface
 * painted with the Material theme background, with no height or size modifier, unlike the content
 * wrapper.
 */
package com.ralteza.presentation.mobile.features.country_picker

import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable

internal val composableSingletonsCountryPickerTopToolbarKt2: @Composable () -> Unit =
    @Composable {
        Surface(
            color = MaterialTheme.colorScheme.background,
            content = composableSingletonsCountryPickerTopToolbarKt1
        )
    }
