/*
 * Renders the "other" section label followed by one clickable settings row showing the linked TV
 * label at a fixed 300dp width.
 */
package com.ralteza.presentation.mobile.features.settings

import androidx.compose.foundation.layout.width
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.ralteza.framework.R

@Composable
internal fun LinkedTvsItem(
    onLinkedTVsClick: (() -> Unit)?,
) {
    SettingsLabelText(labelText = stringResource(R.string.settings_screen__other_label))
    // The click lambda uses a safe call, so a null onLinkedTVsClick turns the tap into a no-op and
    // callers may omit it.
    SettingsItem(
        onClick = { onLinkedTVsClick?.invoke() }
    ) {
        Text(
            text = stringResource(R.string.settings_screen__linked_tv_item_label),
            modifier = Modifier.width(300.dp),
            color = MaterialTheme.colorScheme.onSurface,
            style = MaterialTheme.typography.titleSmall
        )
    }
}
