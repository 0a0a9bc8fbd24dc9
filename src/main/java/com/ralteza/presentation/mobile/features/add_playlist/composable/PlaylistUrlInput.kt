/*
 * Renders a three-line playlist URL field bound to AddPlaylistViewModel. It reads the view model's
 * UI state, strips whitespace from every edit before passing it to onPlaylistUrlChanged, and shows
 * a clear button while the text is not blank. Two state fields, urlErrorText and
 * playlistUrlInvalid, drive both the border colour and the label text. Focus uses a FocusRequester
 * taken from the UI state rather than one created here, and the keyboard's Done action moves focus
 * to the next element.
 */
package com.ralteza.presentation.mobile.features.add_playlist.composable

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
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
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.lifecycle.viewmodel.compose.viewModel
import com.ralteza.domain.viewmodel.AddPlaylistViewModel
import com.ralteza.framework.R
import com.ralteza.presentation.mobile.features.common.DefaultTextField
import com.ralteza.presentation.mobile.theme.MobileAppMainTheme

/**
 * Without an explicit model, viewModel() resolves the AddPlaylistViewModel scoped to the nearest
 * ViewModelStoreOwner, so sibling composables using the same default share one instance.
 */
@Composable
fun PlaylistUrlInput(
    modifier: Modifier = Modifier,
    model: AddPlaylistViewModel = viewModel()
) {
    // collectAsState subscribes to uiState and triggers recomposition on each emission; value is
    // the snapshot this composition works from.
    val value = model.uiState.collectAsState().value
    Box(
        modifier = modifier
            .fillMaxWidth()
            .background(
                color = MaterialTheme.colorScheme.primaryContainer,
                shape = RoundedCornerShape(dimensionResource(R.dimen.default_rounded_corner))
            ),
        contentAlignment = Alignment.TopStart,
    ) {
        val focus = LocalFocusManager.current
        // The border turns to the error colour when either error source is set, e.g. empty
        // urlErrorText but playlistUrlInvalid true still gives a red border.
        val containerBorderColor =
            if (value.urlErrorText.isNotEmpty() || value.playlistUrlInvalid)
                MaterialTheme.colorScheme.error
            else MaterialTheme.colorScheme.background
        // remember keeps the requester from the first composition, so a different requester
        // appearing in later states is not picked up here.
        val focusRequester = remember { value.playlistUrlFocusRequester }
        Column(
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            // The label shows urlErrorText first, the malformed-URL string only when there is no
            // urlErrorText, and the plain label otherwise. isError follows urlErrorText alone. All
            // indicator colours match the container, so the visible error cue is the outer border
            // and the label.
            DefaultTextField(
                value = value.playlistUrl,
                onValueChange = { s ->
                    val filtered = buildString {
                        s.forEach { ch ->
                            if (!ch.isWhitespace()) append(ch)
                        }
                    }
                    model.onPlaylistUrlChanged(filtered)
                },
                modifier = Modifier
                    .focusRequester(focusRequester)
                    .clip(RoundedCornerShape(10.dp))
                    .fillMaxWidth()
                    .background(
                        color = MaterialTheme.colorScheme.background,
                        shape = RoundedCornerShape(dimensionResource(R.dimen.default_rounded_corner))
                    )
                    .border(
                        width = 1.dp,
                        color = containerBorderColor,
                        shape = RoundedCornerShape(dimensionResource(R.dimen.default_rounded_corner))
                    ),
                trailingIcon = {
                    if (value.playlistUrl.isNotBlank())
                        IconButton(
                            onClick = {
                                model.onPlaylistUrlClear()
                            }
                        ) {
                            // The remove icon only triggers onPlaylistUrlClear. Clearing the text
                            // and any error state is left to the view model.
                            Icon(
                                painter = painterResource(R.drawable.icon_remove),
                                contentDescription = null
                            )
                        }
                },
                textStyle = MaterialTheme.typography.bodyLarge,
                label = {
                    if (value.urlErrorText.isNotEmpty())
                        Text(
                            text = value.urlErrorText,
                            color = MaterialTheme.colorScheme.error,
                            style = MaterialTheme.typography.bodySmall,
                        )
                    else if (value.playlistUrlInvalid) Text(
                        text = stringResource(R.string.add_playlist_screen__url_malformed_error),
                        color = MaterialTheme.colorScheme.error,
                        style = MaterialTheme.typography.bodySmall,
                    )
                    else Text(
                        text = stringResource(R.string.add_playlist_screen__playlist_url_label),
                        color = MaterialTheme.colorScheme.onBackground,
                        style = MaterialTheme.typography.bodySmall,
                    )
                },
                minLines = 3,
                maxLines = 3,
                keyboardOptions = KeyboardOptions(
                    imeAction = ImeAction.Done
                ),
                keyboardActions = KeyboardActions(
                    onDone = {
                        focus.moveFocus(FocusDirection.Next)
                    },
                    onNext = {
                        focus.moveFocus(FocusDirection.Next)
                    },
                    onPrevious = {
                        focus.moveFocus(FocusDirection.Previous)
                    },
                ),
                colors = TextFieldDefaults.colors(
                    focusedContainerColor = MaterialTheme.colorScheme.primaryContainer,
                    unfocusedContainerColor = MaterialTheme.colorScheme.primaryContainer,
                    errorContainerColor = MaterialTheme.colorScheme.primaryContainer,
                    cursorColor = MaterialTheme.colorScheme.surfaceVariant,
                    focusedIndicatorColor = MaterialTheme.colorScheme.primaryContainer,
                    unfocusedIndicatorColor = MaterialTheme.colorScheme.primaryContainer,
                    errorIndicatorColor = MaterialTheme.colorScheme.primaryContainer,
                ),
                isError = value.urlErrorText.isNotEmpty()
            )
        }
    }
}

/**
 * Preview of the field inside the app theme, using the default view model resolution.
 */
@Preview
@Composable
private fun DefaultTextViewPreview() {
    MobileAppMainTheme {
        PlaylistUrlInput()
    }
}
