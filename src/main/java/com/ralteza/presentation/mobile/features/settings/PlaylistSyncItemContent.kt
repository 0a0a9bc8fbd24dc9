/*
 * Draws one settings row of a lazy list: a label and a switch bound to the playlist sync flag in
 * the given UI state.
 */
package com.ralteza.presentation.mobile.features.settings

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.Switch
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.ralteza.data.state.SettingsUiState
import com.ralteza.framework.R

class PlaylistSyncItemContent(
    private val uiState: SettingsUiState,
    private val setPlaylistSync: (Boolean) -> Unit,
) {
    @Composable
    fun LazyItemScope.Content() {
        // The switch only hands each new value to setPlaylistSync; it shows the change once a
        // newer state reaches this row.
        SettingsItem(
            content = {
                Text(stringResource(R.string.settings_screen__playlist_sync))
                Switch(
                    checked = uiState.playlistSync,
                    onCheckedChange = { setPlaylistSync(it) },
                )
            }
        )
    }
}
