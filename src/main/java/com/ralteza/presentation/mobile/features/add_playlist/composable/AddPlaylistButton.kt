/*
 * Draws the add-playlist screen's full-width submit button from the view model's UI state.
 * AddPlaylistButton collects the view model's state and passes the view model's
 * onSubmitButtonClick down as the click handler. AddPlaylistButtonContent holds no state: it reads
 * enablement and label type from the given state and maps the label type to a string resource.
 */
package com.ralteza.presentation.mobile.features.add_playlist.composable

import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.dimensionResource
import androidx.lifecycle.viewmodel.compose.viewModel
import com.ralteza.data.data.SubmitButtonLabelType
import com.ralteza.data.state.AddPlaylistUiState
import com.ralteza.domain.viewmodel.AddPlaylistViewModel
import com.ralteza.framework.R
import com.ralteza.presentation.common.composable.FullWidthButton
import com.ralteza.presentation.mobile.features.common.MobilePreview
import com.ralteza.presentation.mobile.theme.MobileAppMainTheme

@Composable
fun AddPlaylistButton(
    modifier: Modifier = Modifier,
    addPlaylistViewModel: AddPlaylistViewModel = viewModel(),
) = with(addPlaylistViewModel) {
    // collectAsState subscribes while this composable is in composition, so each new state
    // recomposes the button with the current label and enabled flag.
    val uiState = uiState.collectAsState().value
    AddPlaylistButtonContent(
        modifier = modifier,
        addPlaylistUiState = uiState,
        onSubmitButtonClick = { onSubmitButtonClick() },
    )
}

/**
 * Every parameter has a default, so this can be drawn with an empty AddPlaylistUiState and a no-op
 * click, apart from any view model.
 */
@Composable
fun AddPlaylistButtonContent(
    modifier: Modifier = Modifier,
    addPlaylistUiState: AddPlaylistUiState = AddPlaylistUiState(),
    onSubmitButtonClick: () -> Unit = {},
) {
    FullWidthButton(
        modifier = modifier.padding(
            horizontal = dimensionResource(R.dimen.default_padding),
        ),
        isEnabled = addPlaylistUiState.submitButtonEnabled,
        onClick = onSubmitButtonClick,
        textResId = when (addPlaylistUiState.submitButtonLabelType) {
            // The when is an expression with no else branch, so a new SubmitButtonLabelType entry
            // will not compile until it is mapped to a label here.
            SubmitButtonLabelType.INPUT_PLAYLIST_URL -> R.string.add_playlist_screen__input_playlist_url_button_label

            SubmitButtonLabelType.ADD_PLAYLIST -> R.string.add_playlist_screen__add_playlist_button_label

            SubmitButtonLabelType.UPLOAD_M3U_FILE -> R.string.add_playlist_screen__upload_m3u_file_button_label

            SubmitButtonLabelType.ENTER_EMAIL -> R.string.add_playlist_screen__enter_email_button_label

            SubmitButtonLabelType.AGREE_POLICY -> R.string.add_playlist_screen__agree_policy_button_label

            SubmitButtonLabelType.SELECT_COUNTRY -> R.string.add_playlist_screen__select_country_button_label

            SubmitButtonLabelType.INPUT_HOST -> R.string.add_playlist_screen__input_host_button_label
            SubmitButtonLabelType.INPUT_USERNAME -> R.string.add_playlist_screen__input_username_button_label
            SubmitButtonLabelType.INPUT_PASSWORD -> R.string.add_playlist_screen__input_password_button_label
        },
    )
}

@MobilePreview
@Composable
private fun AddPlaylistButtonPreview() = MobileAppMainTheme {
    // This previews the stateful wrapper, so the view model comes from the default viewModel()
    // argument.
    AddPlaylistButton()
}
