/*
 * Displays the playlist URL from the settings UI state under its label, beside an icon that passes
 * that same URL to an optional clipboard callback. Nothing is masked or kept locally, so each
 * recomposition reads uiState.playlistUrl afresh.
 */
package com.ralteza.presentation.mobile.features.settings

import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.width
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.ralteza.data.state.SettingsUiState
import com.ralteza.framework.R

@Composable
internal fun PlaylistUrlItem(
    uiState: SettingsUiState,
    copyClipboard: ((String) -> Unit)?
) {
    SettingsLabelText(labelText = stringResource(R.string.settings_screen__playlist_url_label))
    SettingsItem {
        // The fixed 300dp width leaves room in the row for the copy icon, and a longer URL wraps
        // within that width.
        Text(
            text = uiState.playlistUrl,
            modifier = Modifier.width(300.dp),
            color = MaterialTheme.colorScheme.onSurface,
            style = MaterialTheme.typography.titleSmall
        )
        // A null copyClipboard makes the tap a no-op. Otherwise it receives the URL captured at
        // the last composition.
        Image(
            painter = painterResource(id = R.drawable.ic_settings_copy_clipboard),
            contentDescription = null,
            modifier = Modifier
                .clickable { copyClipboard?.invoke(uiState.playlistUrl) }
        )
    }
}
