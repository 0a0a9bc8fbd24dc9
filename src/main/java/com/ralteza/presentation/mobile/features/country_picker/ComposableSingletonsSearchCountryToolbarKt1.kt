/*
 * Holds a composable lambda that draws the search country label text, which reads its string from
 * resources and its surfaceVariant color and bodyLarge style from the current Material theme.
 */
package com.ralteza.presentation.mobile.features.country_picker

import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.ralteza.framework.R

internal val composableSingletonsSearchCountryToolbarKt1: @Composable () -> Unit =
    @Composable {
        Text(
            color = MaterialTheme.colorScheme.surfaceVariant,
            text = stringResource(R.string.search_country_label),
            style = MaterialTheme.typography.bodyLarge
        )
    }
