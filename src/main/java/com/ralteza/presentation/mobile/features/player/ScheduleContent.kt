/*
 * Lays out the schedule part of the player in one column. A heading comes first, then DaySelector,
 * then a spacer, then EpgSelector. The spacer is as tall as the default padding.
 */
package com.ralteza.presentation.mobile.features.player

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource

import com.ralteza.framework.R

@Composable
fun ScheduleContent(modifier: Modifier = Modifier) {
    Column {
        // The caller's modifier goes on this heading, with the padding added after it. The Column
        // gets no modifier of its own.
        Text(
            text = stringResource(R.string.schedule_label),
            color = MaterialTheme.colorScheme.onSurface,
            style = MaterialTheme.typography.titleLarge,
            modifier = modifier.padding(
                start = dimensionResource(R.dimen.default_padding),
                top = dimensionResource(R.dimen.twelve_padding),
                end = dimensionResource(R.dimen.default_padding),
                bottom = dimensionResource(R.dimen.default_padding)
            )
        )

        DaySelector()

        // Keeps a default padding gap between the two selectors.
        Spacer(modifier = Modifier.height(dimensionResource(R.dimen.default_padding)))

        EpgSelector()
    }
}
