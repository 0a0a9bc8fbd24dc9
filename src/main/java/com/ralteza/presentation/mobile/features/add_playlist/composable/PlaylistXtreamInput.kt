/*
 * Renders the three-field Xtream login form (host, username, password) for adding a playlist. The
 * public composable collects the view model's UI state and passes it, with view-model method
 * references, to a stateless content composable. Each edit is stripped of whitespace and sent back
 * through those callbacks, and the new state emitted in response recomposes the fields. Focus
 * requesters are read from the state object rather than created here, so the holder of that state
 * shares them with the form. A preview renders the content with a default state and no-op
 * callbacks.
 */
package com.ralteza.presentation.mobile.features.add_playlist.composable

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.TextFieldDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.focus.FocusDirection
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.input.PasswordVisualTransformation
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.lifecycle.viewmodel.compose.viewModel

import com.ralteza.data.state.AddPlaylistUiState
import com.ralteza.domain.viewmodel.AddPlaylistViewModel
import com.ralteza.presentation.mobile.features.common.DefaultTextField
import com.ralteza.presentation.mobile.theme.MobileAppMainTheme

import com.ralteza.framework.R

/**
 * Connects the view model to the stateless form; the default viewModel() resolves the
 * AddPlaylistViewModel from the nearest ViewModelStoreOwner, so screens in the same owner share
 * one instance.
 */
@Composable
fun PlaylistXtreamInput(
    modifier: Modifier = Modifier,
    model: AddPlaylistViewModel = viewModel(),
) {
    // collectAsState turns the uiState flow into Compose state, so every new state emission
    // recomposes the three fields below.
    val state by model.uiState.collectAsState()

    // Clearing the host is a separate callback rather than onPlaylistHostChanged with an empty
    // string, so the view model can handle a clear differently from an edit.
    PlaylistXtreamInputContent(
        modifier = modifier,
        state = state,
        onPlaylistUsernameChanged = model::onPlaylistUsernameChanged,
        onPlaylistPasswordChanged = model::onPlaylistPasswordChanged,
        onPlaylistHostChanged = model::onPlaylistHostChanged,
        onPlaylistHostClear = model::onPlaylistHostClear
    )
}

/**
 * Holds no state of its own: everything shown comes from state and every change goes out through
 * the callbacks, which is why the default arguments alone are enough for the preview.
 */
@Composable
private fun PlaylistXtreamInputContent(
    modifier: Modifier = Modifier,
    state: AddPlaylistUiState = AddPlaylistUiState(),
    onPlaylistUsernameChanged: (String) -> Unit = {},
    onPlaylistPasswordChanged: (String) -> Unit = {},
    onPlaylistHostChanged: (String) -> Unit = {},
    onPlaylistHostClear: () -> Unit = {},
) {
    Box(
        modifier = modifier
            .fillMaxWidth()
            .background(
                color = MaterialTheme.colorScheme.background,
                shape = RoundedCornerShape(dimensionResource(R.dimen.default_rounded_corner))
            ),
        contentAlignment = Alignment.TopStart
    ) {
        // Read once here and used by every Done key action to move focus to the next focusable
        // element instead of closing the keyboard.
        val focusManager = LocalFocusManager.current

        // One border color shared by all three fields: it turns to the error color when the URL
        // error text is non-empty or the Xtream input is flagged invalid. For example, an empty
        // urlErrorText with playlistXtreamInvalid true gives red borders on host, username and
        // password, even though each label still shows its normal text.
        val urlTextFieldColor = if (
            (state.urlErrorText.isNotEmpty()) ||
            state.playlistXtreamInvalid
        ) {
            MaterialTheme.colorScheme.error
        } else {
            MaterialTheme.colorScheme.background
        }

        // remember has no keys, so these hold the requesters from the first state seen; a later
        // state carrying different requester objects is ignored until this composable leaves
        // composition.
        val xtreamHostFocusRequester = remember { state.xtreamHostFocusRequester  }
        val xtreamUsernameFocusRequester = remember { state.xtreamUsernameFocusRequester }
        val xtreamPasswordFocusRequester = remember { state.xtreamPasswordFocusRequester }

        Column {
            // Host field: shown at a fixed three-line height, because minLines and maxLines are
            // both 3.
            DefaultTextField(
                value = state.xtreamHost,
                modifier = Modifier
                    .focusRequester(xtreamHostFocusRequester)
                    .clip(shape = RoundedCornerShape(14.dp))
                    .fillMaxWidth()
                    .border(
                        width = 1.dp,
                        color = urlTextFieldColor,
                        shape = RoundedCornerShape(dimensionResource(R.dimen.default_rounded_corner))
                    )
                    .background(
                        color = MaterialTheme.colorScheme.background,
                        shape = RoundedCornerShape(dimensionResource(R.dimen.default_rounded_corner))
                    ),
                onValueChange = {
                    onPlaylistHostChanged(it.filterNot { ch -> ch.isWhitespace() })
                },
                textStyle = MaterialTheme.typography.bodyLarge,
                keyboardOptions = KeyboardOptions(imeAction = ImeAction.Done),
                keyboardActions = KeyboardActions(onDone = { focusManager.moveFocus(FocusDirection.Next) }),
                maxLines = 3,
                minLines = 3,
                isError = state.urlErrorText.isNotEmpty(),
                colors = TextFieldDefaults.colors(
                    focusedContainerColor = MaterialTheme.colorScheme.primaryContainer,
                    unfocusedContainerColor = MaterialTheme.colorScheme.primaryContainer,
                    cursorColor = MaterialTheme.colorScheme.surfaceVariant,
                    unfocusedIndicatorColor = MaterialTheme.colorScheme.primaryContainer,
                    focusedIndicatorColor = MaterialTheme.colorScheme.primaryContainer,
                    errorContainerColor = MaterialTheme.colorScheme.primaryContainer,
                    errorIndicatorColor = MaterialTheme.colorScheme.primaryContainer,
                ),
                trailingIcon = {
                    if (state.xtreamHost.isNotBlank()) {
                        // The clear button appears only while the host contains a non-blank
                        // character, so an empty or all-space host shows no trailing icon.
                        IconButton(
                            onClick = { onPlaylistHostClear() },
                            content = { SpecificErrorIcon() }
                        )
                    }
                },
                label = {
                    if (state.urlErrorText.isNotEmpty()) {
                        // Label priority: an explicit error message from state wins, then the
                        // generic malformed-URL message when hostInvalid is set, and otherwise the
                        // plain host label.
                        Text(
                            text = state.urlErrorText,
                            style = MaterialTheme.typography.bodySmall,
                            color = MaterialTheme.colorScheme.error
                        )
                    } else if (state.hostInvalid) {
                        Text(
                            text = stringResource(R.string.add_playlist_screen__url_malformed_error),
                            style = MaterialTheme.typography.bodySmall,
                            color = MaterialTheme.colorScheme.error
                        )
                    } else {
                        Text(
                            text = stringResource(R.string.add_playlist_screen__playlist_host_label),
                            style = MaterialTheme.typography.bodySmall,
                            color = MaterialTheme.colorScheme.onBackground
                        )
                    }
                }
            )

            // Fixed 20dp gap between fields; the same gap separates username and password.
            Spacer(modifier = Modifier.height(20.dp))

            // Username field, single line; its error state depends on usernameErrorText, while its
            // border still uses the shared URL color.
            DefaultTextField(
                modifier = Modifier
                    .focusRequester(xtreamUsernameFocusRequester)
                    .clip(shape = RoundedCornerShape(14.dp))
                    .fillMaxWidth()
                    .border(
                        width = 1.dp,
                        color = urlTextFieldColor,
                        shape = RoundedCornerShape(dimensionResource(R.dimen.default_rounded_corner))
                    )
                    .background(
                        color = MaterialTheme.colorScheme.background,
                        shape = RoundedCornerShape(dimensionResource(R.dimen.default_rounded_corner))
                    ),
                value = state.xtreamUsername,
                onValueChange = {
                    onPlaylistUsernameChanged(it.filterNot { ch -> ch.isWhitespace() })
                },
                textStyle = MaterialTheme.typography.bodyLarge,
                keyboardOptions = KeyboardOptions(imeAction = ImeAction.Done),
                keyboardActions = KeyboardActions(onDone = { focusManager.moveFocus(FocusDirection.Next) }),
                maxLines = 1,
                isError = state.usernameErrorText.isNotEmpty(),
                colors = TextFieldDefaults.colors(
                    focusedContainerColor = MaterialTheme.colorScheme.primaryContainer,
                    unfocusedContainerColor = MaterialTheme.colorScheme.primaryContainer,
                    cursorColor = MaterialTheme.colorScheme.surfaceVariant,
                    unfocusedIndicatorColor = MaterialTheme.colorScheme.primaryContainer,
                    focusedIndicatorColor = MaterialTheme.colorScheme.primaryContainer,
                    errorContainerColor = MaterialTheme.colorScheme.primaryContainer,
                    errorIndicatorColor = MaterialTheme.colorScheme.primaryContainer,
                ),
                label = {
                    if (state.usernameErrorText.isNotEmpty()) {
                        // Same priority as the host label: the error text from state first, then
                        // the invalid-username string, then the normal label.
                        Text(
                            text = state.usernameErrorText,
                            style = MaterialTheme.typography.bodySmall,
                            color = MaterialTheme.colorScheme.error
                        )
                    } else if (state.usernameInvalid) {
                        Text(
                            text = stringResource(R.string.add_playlist_screen__playlist_username_invalid),
                            style = MaterialTheme.typography.bodySmall,
                            color = MaterialTheme.colorScheme.error
                        )
                    } else {
                        Text(
                            text = stringResource(R.string.add_playlist_screen__playlist_username_label),
                            style = MaterialTheme.typography.bodySmall,
                            color = MaterialTheme.colorScheme.onBackground
                        )
                    }
                }
            )

            Spacer(modifier = Modifier.height(20.dp))

            // Password field: PasswordVisualTransformation masks only what is drawn, so
            // state.xtreamPassword and the callback still carry the real characters.
            DefaultTextField(
                modifier = Modifier
                    .focusRequester(xtreamPasswordFocusRequester)
                    .clip(shape = RoundedCornerShape(14.dp))
                    .fillMaxWidth()
                    .border(
                        width = 1.dp,
                        color = urlTextFieldColor,
                        shape = RoundedCornerShape(dimensionResource(R.dimen.default_rounded_corner))
                    )
                    .background(
                        color = MaterialTheme.colorScheme.background,
                        shape = RoundedCornerShape(dimensionResource(R.dimen.default_rounded_corner))
                    ),
                value = state.xtreamPassword,
                onValueChange = {
                    onPlaylistPasswordChanged(it.filterNot { ch -> ch.isWhitespace() })
                },
                textStyle = MaterialTheme.typography.bodyLarge,
                visualTransformation = PasswordVisualTransformation(),
                keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Password, imeAction = ImeAction.Done),
                keyboardActions = KeyboardActions(onDone = { focusManager.moveFocus(FocusDirection.Next) }),
                maxLines = 1,
                isError = state.passwordErrorText.isNotEmpty(),
                colors = TextFieldDefaults.colors(
                    focusedContainerColor = MaterialTheme.colorScheme.primaryContainer,
                    unfocusedContainerColor = MaterialTheme.colorScheme.primaryContainer,
                    cursorColor = MaterialTheme.colorScheme.surfaceVariant,
                    unfocusedIndicatorColor = MaterialTheme.colorScheme.primaryContainer,
                    focusedIndicatorColor = MaterialTheme.colorScheme.primaryContainer,
                    errorContainerColor = MaterialTheme.colorScheme.primaryContainer,
                    errorIndicatorColor = MaterialTheme.colorScheme.primaryContainer,
                ),
                label = {
                    if (state.passwordErrorText.isNotEmpty()) {
                        // Same three-way label choice as the other fields, using passwordErrorText
                        // and passwordInvalid.
                        Text(
                            text = state.passwordErrorText,
                            style = MaterialTheme.typography.bodySmall,
                            color = MaterialTheme.colorScheme.error
                        )
                    } else if (state.passwordInvalid) {
                        Text(
                            text = stringResource(R.string.add_playlist_screen__playlist_password_invalid),
                            style = MaterialTheme.typography.bodySmall,
                            color = MaterialTheme.colorScheme.error
                        )
                    } else {
                        Text(
                            text = stringResource(R.string.add_playlist_screen__playlist_password_label),
                            style = MaterialTheme.typography.bodySmall,
                            color = MaterialTheme.colorScheme.onBackground
                        )
                    }
                }
            )
        }
    }
}

/**
 * The preview needs no view model: the content composable runs with a default AddPlaylistUiState
 * and empty callbacks inside the app theme.
 */
@Preview
@Composable
private fun PlaylistXtreamInputPreview() {
    MobileAppMainTheme {
        PlaylistXtreamInputContent()
    }
}

/** Clear-field icon of the host input, the same one the playlist URL field shows. */
@Composable
private fun SpecificErrorIcon() {
    // contentDescription is null, so the icon gives accessibility services no label for the clear
    // button.
    Icon(painter = painterResource(R.drawable.icon_remove), contentDescription = null)
}
