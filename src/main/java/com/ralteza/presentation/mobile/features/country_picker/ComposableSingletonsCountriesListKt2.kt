/*
 * Wraps the sample list from composableSingletonsCountriesListKt1 in a Surface that takes the full
 * available height and paints the Material theme background behind it.
 */
package com.ralteza.presentation.mobile.features.country_picker

import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

internal val composableSingletonsCountriesListKt2: @Composable () -> Unit =
    @Composable {
        Surface(
            modifier = Modifier.fillMaxHeight(),
            color = MaterialTheme.colorScheme.background,
            content = composableSingletonsCountriesListKt1
        )
    }
