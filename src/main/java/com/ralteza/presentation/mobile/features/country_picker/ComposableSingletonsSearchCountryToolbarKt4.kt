/*
 * Wraps the search toolbar lambda from composableSingletonsSearchCountryToolbarKt3 in a Surface
 * painted with the Material theme background color, passing it as the Surface content.
 */
package com.ralteza.presentation.mobile.features.country_picker

import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable

internal val composableSingletonsSearchCountryToolbarKt4: @Composable () -> Unit =
    @Composable {
        Surface(
            color = MaterialTheme.colorScheme.background,
            content = composableSingletonsSearchCountryToolbarKt3
        )
    }
