/*
 * Renders a single clickable settings row with the unlock label, preceded by a transparent divider
 * whose default_padding height acts only as vertical spacing. The row's click forwards to an
 * optional onUnlockClick and does nothing when it is null.
 */
package com.ralteza.presentation.mobile.features.settings

import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.width
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.VerticalDivider
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.ralteza.framework.R

@Composable
internal fun UnlockItem(
    onUnlockClick: (() -> Unit)?,
) {
    VerticalDivider(
        modifier = Modifier.height(dimensionResource(R.dimen.default_padding)),
        color = Color.Transparent
    )
    SettingsItem(
        onClick = { onUnlockClick?.invoke() },
    ) {
        // The same 300dp width and titleSmall style as the other settings rows keep their labels
        // aligned.
        Text(
            text = stringResource(R.string.settings_screen__unlock_item_label),
            modifier = Modifier.width(300.dp),
            color = MaterialTheme.colorScheme.onSurface,
            style = MaterialTheme.typography.titleSmall
        )
    }
}
