/*
 * Builds the settings screen in Compose. SettingsScreen reads the view model's UI state as Compose
 * state and passes it to the stateless SettingsContent, along with lambdas that forward to the
 * view model's setters. SettingsContent lays out one scrolling list: playlist details, the unlock
 * and linked TVs rows, the sync and time format switches, an optional erase row and the app info.
 * The caller supplies the clipboard, URL and navigation actions and passes them straight through.
 * SettingsItem gives rows a shared background, padding, spacing and click handling, and
 * SettingsLabelText styles a caption. The previews render SettingsContent with a default state.
 */
package com.ralteza.presentation.mobile.features.settings

import android.content.res.Configuration
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.outlined.LockOpen
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.tooling.preview.Wallpapers
import androidx.lifecycle.viewmodel.compose.viewModel
import com.ralteza.data.state.SettingsUiState
import com.ralteza.domain.viewmodel.SettingsViewModel
import com.ralteza.framework.R
import com.ralteza.presentation.mobile.theme.MobileAppMainTheme

/**
 * Entry point that ties the view model to the layout; when no view model is passed, viewModel()
 * returns the one scoped to the nearest ViewModelStoreOwner, so recompositions reuse the same
 * instance.
 */
@Composable
fun SettingsScreen(
    modifier: Modifier = Modifier,
    displayEraseButton: Boolean = true,
    settingsViewModel: SettingsViewModel = viewModel<SettingsViewModel>(),
    copyClipboard: ((String) -> Unit)? = null,
    versionString: String = "",
    smartClubUrl: String = "",
    onLinkedTVsClick: (() -> Unit)? = null,
    onUrlClick: ((String) -> Unit)? = null,
    onUnlockClick: (() -> Unit)? = null
) {
    // The no-argument collectAsState reads the flow's current value first, so uiState must be a
    // StateFlow, and each new emission recomposes the screen.
    val uiState by settingsViewModel.uiState.collectAsState()

    // Wrapping the view model calls in lambdas keeps SettingsContent free of any view model, which
    // lets the preview call it with a plain state object.
    SettingsContent(
        modifier = modifier,
        displayEraseButton = displayEraseButton,
        copyClipboard = copyClipboard,
        state = uiState,
        setTimeFormat24 = { format24 -> settingsViewModel.setTimeFormat24(format24) },
        setPlaylistSync = { isSync -> settingsViewModel.setPlaylistSync(isSync) },
        onEraseDataClick = { settingsViewModel.onEraseDataClick() },
        versionString = versionString,
        smartClubUrl = smartClubUrl,
        onLinkedTVsClick = onLinkedTVsClick,
        onUrlClick = onUrlClick,
        onUnlockClick = onUnlockClick
    )
}

/**
 * Draws only from its parameters; versionString and smartClubUrl have no defaults, so every caller
 * must decide whether the version and link rows carry text.
 */
@Composable
private fun SettingsContent(
    modifier: Modifier = Modifier,
    displayEraseButton: Boolean = true,
    copyClipboard: ((String) -> Unit)? = null,
    state: SettingsUiState = SettingsUiState(),
    setTimeFormat24: ((Boolean) -> Unit)? = null,
    setPlaylistSync: ((Boolean) -> Unit)? = null,
    onEraseDataClick: (() -> Unit)? = null,
    versionString: String,
    smartClubUrl: String,
    onLinkedTVsClick: (() -> Unit)? = null,
    onUrlClick: ((String) -> Unit)? = null,
    onUnlockClick: (() -> Unit)? = null
) {
    // Several item blocks emit a label and a row together, so the pair is measured and scrolled as
    // one lazy item.
    LazyColumn(
        modifier = modifier.fillMaxWidth()
    ) {
        // The full credentials URL row is always the first item, whatever kind of playlist is set.
        item {
            SettingsPlaylistRows(
                credsFullUrl = state.credsFullUrl,
                backgroundColor = MaterialTheme.colorScheme.surfaceContainerLowest,
                copyText = copyClipboard
            )
        }

        // Xtream credentials are listed only when all of them are present
        if (state.isXtreamCodes && state.playlistUsername.isNotEmpty() &&
            state.playlistPassword.isNotEmpty() && state.playlistHost.isNotEmpty()
        ) {
            // Each of these three calls sets a single named field, so username, password and host
            // each become a separate row with its own copy action.
            item {
                SettingsPlaylistRows(
                    username = state.playlistUsername,
                    backgroundColor = MaterialTheme.colorScheme.surfaceContainerLowest,
                    copyText = copyClipboard
                )
            }

            item {
                SettingsPlaylistRows(
                    password = state.playlistPassword,
                    backgroundColor = MaterialTheme.colorScheme.surfaceContainerLowest,
                    copyText = copyClipboard
                )
            }

            item {
                SettingsPlaylistRows(
                    host = state.playlistHost,
                    backgroundColor = MaterialTheme.colorScheme.surfaceContainerLowest,
                    copyText = copyClipboard
                )
            }
        } else if (state.playlistUrl.isNotEmpty()) {
            // Reached when the playlist is not Xtream or any Xtream field is empty; for example,
            // isXtreamCodes true with an empty password shows this URL row if playlistUrl is
            // non-empty, and no extra row otherwise.
            item {
                SettingsPlaylistRows(
                    custom = state.playlistUrl,
                    backgroundColor = MaterialTheme.colorScheme.surfaceContainerLowest,
                    copyText = copyClipboard
                )
            }
        }

        item {
            SettingsLabel(
                customTextSettings = stringResource(R.string.unlock_lifetime_text)
            )

            // When onUnlockClick is null the row still takes clicks, but the tap does nothing.
            SettingsItem(showBackground = true, onClick = onUnlockClick) {
                SettingsTextWithIconRow(
                    labelText = stringResource(R.string.unlock_lifetime),
                    leadIcon = Icons.Outlined.LockOpen
                )
            }
        }

        item {
            SettingsLabel(customTextSettings = stringResource(R.string.player_text))

            SettingsItem(
                showBackground = true,
                onClick = onLinkedTVsClick
            ) {
                SettingsTextWithIconRow(
                    labelText = stringResource(R.string.linked_tvs),
                    leadIcon = AppIcons.devicesLinkedTV
                )
            }
        }

        item {
            SettingsLabel(stringResource(R.string.playlist_sync))

            // No onClick is given here, so tapping the row body does nothing; the value only
            // changes through the switch's onCheckedChange.
            SettingsItem(showBackground = true) {
                SettingsTextSwitchRow(
                    labelText = stringResource(R.string.playlist_sync_subtitle),
                    checked = state.playlistSync,
                    onCheckedChange = setPlaylistSync
                )
            }
        }

        item {
            SettingsLabel(stringResource(R.string.general))

            SettingsItem(showBackground = true) {
                SettingsTextSwitchRow(
                    labelText = stringResource(R.string.time_format_subtitle),
                    checked = state.timeFormat24,
                    onCheckedChange = setTimeFormat24
                )
            }
        }

        // When displayEraseButton is false the erase row is left out of the list entirely rather
        // than shown disabled.
        if (displayEraseButton) {
            item {
                SettingsItem(showBackground = true, onClick = onEraseDataClick) {
                    SettingsErrorTextRow(labelText = stringResource(R.string.delete_data))
                }
            }
        }

        item {
            SettingsLabel(customTextSettings = stringResource(R.string.info_about_app))

            SettingsItem(showBackground = true) {
                // lastRow is true only when no link row follows; with smartClubUrl "" the version
                // row ends the list.
                SettingsText(
                    labelText = stringResource(R.string.version_subtitle),
                    actionLabelText = versionString,
                    lastRow = smartClubUrl.isEmpty()
                )
            }

            if (smartClubUrl.isNotEmpty()) {
                // The callback receives the URL itself, and a null onUrlClick turns the tap into a
                // no-op.
                SettingsItem(showBackground = true, onClick = { onUrlClick?.invoke(smartClubUrl) }) {
                    SettingsText(
                        labelText = stringResource(R.string.smart_club),
                        leadIcon = AppIcons.internal,
                        internal = true,
                        lastRow = true
                    )
                }
            }
        }
    }
}

@Composable
internal fun SettingsItem(
    showBackground: Boolean = true,
    onClick: (() -> Unit)? = null,
    content: @Composable () -> Unit
) {
    // Without a background flag the row uses the screen's background color and so blends into the
    // page instead of standing out as a card.
    val backgroundColor = if (showBackground) {
        MaterialTheme.colorScheme.surfaceContainerLowest
    } else {
        MaterialTheme.colorScheme.background
    }

    // clickable is applied even when onClick is null, so every row gets the ripple and click
    // semantics whether or not it has an action.
    Box(
        modifier = Modifier
            .background(backgroundColor)
            .clickable { onClick?.invoke() }
    ) {
        // SpaceBetween pushes the first child to the start and the last to the end; the Absolute
        // variant keeps that order even in right-to-left layouts.
        Row(
            modifier = Modifier
                .padding(dimensionResource(R.dimen.normal_padding))
                .fillMaxWidth(),
            horizontalArrangement = Arrangement.Absolute.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically
        ) {
            content()
        }
    }
}

@Composable
internal fun SettingsLabelText(labelText: String) {
    // The bottom padding is much smaller than the top, so the caption sits close to the row it
    // introduces and apart from the one above.
    Text(
        text = labelText,
        modifier = Modifier.padding(
            start = dimensionResource(R.dimen.default_padding),
            end = dimensionResource(R.dimen.default_padding),
            top = dimensionResource(R.dimen.normal_padding),
            bottom = dimensionResource(R.dimen.ultra_thin_padding)
        ),
        color = MaterialTheme.colorScheme.onSurfaceVariant,
        style = MaterialTheme.typography.bodyMedium
    )
}

/**
 * Renders the same content in light, dark and wallpaper-based dynamic color so the surface colors
 * can be compared.
 */
@Preview(name = "Light", showBackground = true)
@Preview(name = "Dark", showBackground = true, uiMode = Configuration.UI_MODE_NIGHT_YES)
@Preview(name = "Dynamic", showBackground = true, wallpaper = Wallpapers.GREEN_DOMINATED_EXAMPLE)
@Composable
private fun SettingsItemPreview() {
    MobileAppMainTheme {
        Column(modifier = Modifier.fillMaxWidth()) {
            ScreenPreviewBuilder(
                modifier = Modifier.padding(),
                topBarText = stringResource(R.string.settings)
            ) {
                // Passing empty strings hides the link row and makes the version row the last row,
                // so the preview shows the shortest info section.
                SettingsContent(
                    Modifier.fillMaxWidth(),
                    state = SettingsUiState(),
                    versionString = "",
                    smartClubUrl = ""
                )
            }
        }
    }
}
