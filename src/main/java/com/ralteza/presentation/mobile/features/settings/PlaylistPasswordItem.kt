/*
 * Shows the playlist password in a settings row, masked by default, with an icon that both toggles
 * masking and hands the real password to an optional copy callback. A transparent divider above it
 * only adds thin vertical spacing. The reveal flag is remembered composition state, so it survives
 * recomposition but resets once the item leaves composition.
 */
package com.ralteza.presentation.mobile.features.settings

import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.width
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.VerticalDivider
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import com.ralteza.data.state.SettingsUiState
import com.ralteza.framework.R

@Composable
internal fun PlaylistPasswordItem(
    uiState: SettingsUiState,
    copyClipboard: ((String) -> Unit)?
) {
    VerticalDivider(
        modifier = Modifier.height(dimensionResource(R.dimen.thin_padding)),
        color = Color.Transparent
    )
    SettingsItem {
        val isPasswordVisible = remember { mutableStateOf(false) }
        // Masked with one '*' per character unless revealed
        val password = if (isPasswordVisible.value) uiState.playlistPassword else "*".repeat(uiState.playlistPassword.length)

        // For example, an 8-character password shows as eight asterisks, and an empty password
        // shows nothing.
        Text(
            text = password,
            modifier = Modifier.width(300.dp),
            color = MaterialTheme.colorScheme.onSurface,
            style = MaterialTheme.typography.titleSmall
        )
        Image(
            painter = painterResource(id = R.drawable.ic_settings_copy_clipboard),
            contentDescription = null,
            modifier = Modifier
                .clickable {
                    // Each tap flips visibility, so a second tap masks the text again, while the
                    // copy always receives the unmasked password.
                    isPasswordVisible.value = !isPasswordVisible.value
                    copyClipboard?.invoke(uiState.playlistPassword)
                }
        )
    }
}
