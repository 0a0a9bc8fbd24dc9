/*
 * Draws one settings row of a lazy list: a label and a switch bound to the 24-hour time format
 * flag in the given UI state.
 */
package com.ralteza.presentation.mobile.features.settings

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.Switch
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.ralteza.data.state.SettingsUiState
import com.ralteza.framework.R

/**
 * When setTimeFormat24 is null the switch still takes taps, but each toggle is dropped and the
 * switch keeps showing the state's value.
 */
class TimeFormat24ItemContent(
    private val uiState: SettingsUiState,
    private val setTimeFormat24: ((Boolean) -> Unit)?,
) {
    @Composable
    fun LazyItemScope.Content() {
        SettingsItem(
            content = {
                Text(stringResource(R.string.settings_screen__24_hours_format_label))
                Switch(
                    checked = uiState.timeFormat24,
                    onCheckedChange = { setTimeFormat24?.invoke(it) }
                )
            }
        )
    }
}
