/*
 * Wraps the CountryPickerContent lambda from composableSingletonsCountryPickerContentKt1 in a
 * Surface filled with the theme background color.
 */
package com.ralteza.presentation.mobile.features.country_picker

import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

internal val composableSingletonsCountryPickerContentKt2: @Composable () -> Unit =
    @Composable {
        Surface(
            modifier = Modifier.fillMaxHeight(1f),
            color = MaterialTheme.colorScheme.background,
            content = composableSingletonsCountryPickerContentKt1
        )
    }
