/*
 * Renders the email input of the add-playlist form and gives it an error look. EmailField reads
 * the view model's UI state as Compose state and passes it, with the onEmailChanged callback, to
 * the stateless EmailFieldContent. Each keystroke goes back to the view model, and each new state
 * redraws the field. The error styling appears only when the state flags the email as invalid and
 * the text is non-empty, so an empty field never shows an error.
 */
package com.ralteza.presentation.mobile.features.add_playlist.composable

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextFieldDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.focus.FocusDirection
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.lifecycle.viewmodel.compose.viewModel

import com.ralteza.data.state.AddPlaylistUiState
import com.ralteza.domain.viewmodel.AddPlaylistViewModel
import com.ralteza.framework.R
import com.ralteza.presentation.mobile.features.common.DefaultTextField
import com.ralteza.presentation.mobile.theme.MobileAppMainTheme

@Composable
fun EmailField(
    modifier: Modifier = Modifier,
    model: AddPlaylistViewModel = viewModel()
) {
    // collectAsState subscribes to uiState, and reading .value here makes this composable
    // recompose on every new state the view model emits.
    val state = model.uiState.collectAsState().value

    // Passing only state and a method reference keeps EmailFieldContent independent of the view
    // model, which lets the preview call it with plain defaults.
    EmailFieldContent(
        modifier = modifier,
        state = state,
        onEmailChanged = model::onEmailChanged
    )
}

@Composable
private fun EmailFieldContent(
    modifier: Modifier = Modifier,
    state: AddPlaylistUiState = AddPlaylistUiState(),
    onEmailChanged: (String) -> Unit = {}
) {
    // When there is no error, the border is drawn in the background color instead of being
    // removed. It keeps its 1.dp width either way, so the field's size does not shift when the
    // error state toggles.
    Box(
        modifier = modifier
            .fillMaxWidth()
            .border(
                width = 1.dp,
                color = if (state.emailInvalid && state.userEmail.isNotEmpty()) {
                    MaterialTheme.colorScheme.error
                } else {
                    MaterialTheme.colorScheme.background
                },
                shape = RoundedCornerShape(dimensionResource(R.dimen.default_rounded_corner))
            )
            .background(
                color = MaterialTheme.colorScheme.primaryContainer,
                shape = RoundedCornerShape(dimensionResource(R.dimen.default_rounded_corner))
            ),
        contentAlignment = Alignment.TopStart
    ) {
        val focusManager = LocalFocusManager.current
        // The focus requester comes from the state and is held by a keyless remember, so only the
        // first requester seen by this composition is attached to the text field.
        val emailFocusRequester = remember { state.emailFocusRequester }
        // This condition is the same one used for the border, label text and label color. For
        // example, emailInvalid true with userEmail "" gives false, so nothing shows an error.
        val isErrorState = state.emailInvalid && state.userEmail.isNotEmpty()

        // The keyboard offers a Done action, and onDone moves focus to the next focusable element
        // rather than only closing input, matching the onNext behaviour.
        DefaultTextField(
            value = state.userEmail,
            onValueChange = onEmailChanged,
            modifier = Modifier
                .fillMaxWidth(1f)
                .clip(RoundedCornerShape(10.dp))
                .focusRequester(emailFocusRequester),
            singleLine = true,
            textStyle = MaterialTheme.typography.bodyLarge,
            maxLines = 1,

            keyboardOptions = KeyboardOptions(imeAction = ImeAction.Done),
            keyboardActions = KeyboardActions(
                onNext = {
                    focusManager.moveFocus(FocusDirection.Next)
                },
                onDone = {
                    focusManager.moveFocus(FocusDirection.Next)
                },
                onPrevious = {
                    focusManager.moveFocus(FocusDirection.Previous)
                }
            ),
            label = {
                Text(
                    text = if (state.emailInvalid && state.userEmail.isNotEmpty()) {
                        // When the error condition holds, the invalid-email label replaces the
                        // normal email label, and the block below colors it with the error color.
                        stringResource(R.string.add_playlist_screen__email_invalid_label)
                    } else {
                        stringResource(R.string.add_playlist_screen__email_label)
                    },
                    style = MaterialTheme.typography.bodySmall,
                    color = if (state.emailInvalid && state.userEmail.isNotEmpty()) {
                        MaterialTheme.colorScheme.error
                    } else {
                        MaterialTheme.colorScheme.onBackground
                    }
                )
            },
            colors = TextFieldDefaults.colors(
                focusedContainerColor = MaterialTheme.colorScheme.primaryContainer,
                unfocusedContainerColor = MaterialTheme.colorScheme.primaryContainer,
                cursorColor = MaterialTheme.colorScheme.onBackground,
                unfocusedIndicatorColor = MaterialTheme.colorScheme.primaryContainer,
                focusedIndicatorColor = MaterialTheme.colorScheme.primaryContainer,
                errorContainerColor = MaterialTheme.colorScheme.errorContainer,
                errorIndicatorColor = MaterialTheme.colorScheme.errorContainer
            ),
            isError = isErrorState
        )
    }
}

/**
 * The preview uses a default AddPlaylistUiState and a no-op callback, so it shows the field in its
 * non-error look without a view model.
 */
@Preview
@Composable
private fun EmailFieldContentPreview() {
    MobileAppMainTheme {
        EmailFieldContent()
    }
}
