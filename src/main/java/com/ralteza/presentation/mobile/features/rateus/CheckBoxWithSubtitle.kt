/*
 * Draws a checkbox row that holds no state of its own. The checkbox shows isChecked as passed in,
 * and every tap only calls onClick, so the caller must change isChecked for the box to change.
 * With the defaults the row shows an unchecked box and taps do nothing.
 */
package com.ralteza.presentation.mobile.features.rateus

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Checkbox
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.dimensionResource
import com.ralteza.framework.R

/**
 * A checkbox row with a label and, when subtitle is not null, a smaller line under it. The whole
 * row and the checkbox both call onClick.
 */
@Composable
internal fun CheckBoxWithSubtitle(
    text: String,
    subtitle: String? = null,
    isChecked: Boolean = false,
    onClick: () -> Unit = {},
) {
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .clickable { onClick() },
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // The new checked value the checkbox reports is ignored. A tap on the box does exactly
        // what a tap on the row does.
        Checkbox(
            checked = isChecked,
            onCheckedChange = { onClick() },
        )
        // thin_padding separates the box from the text column.
        Spacer(Modifier.width(dimensionResource(R.dimen.thin_padding)))
        Column {
            // The label uses the theme's onPrimary colour, so it is meant to sit on a
            // primary-coloured surface.
            Text(
                text = text,
                color = MaterialTheme.colorScheme.onPrimary,
                style = MaterialTheme.typography.bodyLarge,
            )
            // Only null leaves the second line out. An empty string still adds an empty Text below
            // the label.
            if (subtitle != null) {
                Text(
                    text = subtitle,
                    color = MaterialTheme.colorScheme.onSurfaceVariant,
                    style = MaterialTheme.typography.bodySmall,
                )
            }
        }
    }
}
