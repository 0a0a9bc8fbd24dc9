/*
 * Shows a full-screen panel for linking a TV device, driven by the ui state of
 * CastDevicesViewModel. AddDeviceScreen collects that state and refreshes the paired devices list
 * once on entry. It then hands the state and callbacks to the stateless AddDeviceScreenContent,
 * which passes code and name edits, submit and dismiss back to the view model. A submit wraps the
 * clicked action in AddDeviceScreenDoneAction together with both view models and the current
 * state. An error dialog, shown while displayAddError is true, moves focus back to the submit
 * requester when confirmed.
 */
package com.ralteza.presentation.mobile.features.cast.composable

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.slideInVertically
import androidx.compose.animation.slideOutVertically
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.asPaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.navigationBars
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.statusBars
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.lifecycle.viewmodel.compose.viewModel
import com.ralteza.data.state.CastDevicesUiState
import com.ralteza.domain.viewmodel.CastDevicesViewModel
import com.ralteza.domain.viewmodel.HomeScreenViewModel
import com.ralteza.framework.R
import com.ralteza.presentation.common.composable.CommonAlertDialog
import com.ralteza.presentation.mobile.features.common.CommonTopToolbar
import com.ralteza.presentation.mobile.theme.MobileAppMainTheme

/**
 * Both view models default to viewModel(), so callers and the preview can omit them and receive
 * the instances scoped to the current ViewModelStoreOwner.
 */
@Composable
fun AddDeviceScreen(
    castDeviceViewModel: CastDevicesViewModel = viewModel(),
    homeScreenViewModel: HomeScreenViewModel = viewModel()
) {
    // Reading value from collectAsState recomposes the screen on every emission, and screenState
    // is the snapshot that the submit lambda below captures.
    val screenState = castDeviceViewModel.uiState.collectAsState().value
    // remember keeps one requester across recompositions; the same instance goes to the list
    // content and to the dialog's confirm handler, so confirming the error refocuses whatever the
    // content attached it to.
    val submitFocusRequester = remember { FocusRequester() }

    val focusManager = LocalFocusManager.current
    // The Unit key runs this block once when the screen enters composition, not on recomposition:
    // focus is force-cleared first, then the paired devices list is reloaded.
    LaunchedEffect(key1 = Unit, block = {
        focusManager.clearFocus(force = true)
        castDeviceViewModel.updatePairedDevicesList()
    })

    // The submit callback receives a () -> Unit from the content and passes it on as onClick,
    // along with the state from the latest composition.
    AddDeviceScreenContent(state = screenState,
        requester = submitFocusRequester,
        onDismiss = { castDeviceViewModel.dismissAddDeviceScreen() },
        onSubmitButtonClick = { item ->
            castDeviceViewModel.onSubmitButtonClick(
                AddDeviceScreenDoneAction(
                    onClick = item,
                    castDeviceViewModel = castDeviceViewModel,
                    uiState = screenState,
                    homeScreenViewModel = homeScreenViewModel,
                )
            )
        },
        onCodeChanged = {
            castDeviceViewModel.onCodeChanged(it)
        },
        onNameChanged = {
            castDeviceViewModel.onNameChanged(it)
        }
    )

    // The dialog is always composed and shown only through showDialog; on confirm the error flag
    // is cleared before focus returns to the submit requester.
    CommonAlertDialog(
        title = stringResource(R.string.cast__link_tv_screen__error__title),
        message = stringResource(R.string.cast__link_tv_screen__error__message),
        confirmButtonResId = R.string.cast__link_tv_screen__error__button,
        showDialog = screenState.displayAddError,
        onConfirmButtonClick = {
            castDeviceViewModel.onAddErrorDismiss()
            submitFocusRequester.requestFocus()
        }
    )
}

/**
 * Every callback is nullable with a null default, so the content renders with state alone; a
 * missing callback turns the matching action into a no-op.
 */
@Composable
internal fun AddDeviceScreenContent(
    modifier: Modifier = Modifier,
    state: CastDevicesUiState,
    requester: FocusRequester? = null,
    onDismiss: (() -> Unit)? = null,
    onSubmitButtonClick: (((() -> Unit)) -> Unit)? = null,
    onCodeChanged: ((String) -> Unit)? = null,
    onNameChanged: ((String) -> Unit)? = null,
) {
    // Borders turn gray once text is entered and stay black while a field is empty; for example,
    // code "" gives Black and code "1234" gives Gray.
    val codeInputBorderColor = if (state.code.isNotEmpty()) Color.Gray else Color.Black
    val nameInputBorderColor = if (state.name.isNotEmpty()) Color.Gray else Color.Black
    val mainContext = LocalContext.current

    // The offset lambdas return the full height, so the panel slides up from below the bottom edge
    // while fading in and slides back down on exit.
    AnimatedVisibility(
        visible = state.displayAddDevice,
        enter = slideInVertically(initialOffsetY = { it }) + fadeIn(),
        exit = slideOutVertically(targetOffsetY = { it }) + fadeOut()
    ) {
        // The pointerInput key is Unit, so the handler is installed once and not restarted on
        // recomposition; the background fills the whole screen behind the panel.
        Box(
            modifier
                .pointerInput(Unit) { addDeviceScreenContentPointerInput() }
                .fillMaxSize()
                .background(color = MaterialTheme.colorScheme.background),
            contentAlignment = Alignment.TopStart
        ) {
            CommonTopToolbar()

            // The close icon sits top-end below the status bar inset and calls onDismiss only if
            // one was supplied.
            Image(painter = painterResource(R.drawable.ic_bottom_player_close_button),
                contentDescription = null,
                modifier = Modifier
                    .align(Alignment.TopEnd)
                    .padding(
                        top = WindowInsets.statusBars
                            .asPaddingValues()
                            .calculateTopPadding() + dimensionResource(R.dimen.thin_padding),
                        end = dimensionResource(R.dimen.default_padding)
                    )
                    .size(dimensionResource(R.dimen.cast__add_device_screen__button_close_size))
                    .clickable(onClick = { onDismiss?.invoke() }))
            // The title uses the same top offset as the close icon, so both line up on one row
            // below the status bar.
            Text(
                text = stringResource(R.string.cast__link_tv_screen__title),
                style = MaterialTheme.typography.titleLarge,
                color = Color.White,
                modifier = Modifier
                    .align(Alignment.TopCenter)
                    .padding(
                        top = WindowInsets.statusBars
                            .asPaddingValues()
                            .calculateTopPadding() + dimensionResource(R.dimen.thin_padding),
                        end = dimensionResource(R.dimen.default_padding)
                    )
            )
            // The list starts below the status bar, the logo padding and the default padding, and
            // keeps the navigation bar inset at its bottom.
            LazyColumn(
                Modifier
                    .fillMaxWidth()
                    .padding(
                        top = WindowInsets.statusBars
                            .asPaddingValues()
                            .calculateTopPadding() + dimensionResource(R.dimen.cast__add_device_screen__logo_padding_top) + dimensionResource(R.dimen.default_padding),
                        bottom = WindowInsets.navigationBars
                            .asPaddingValues()
                            .calculateBottomPadding(),
                    ), horizontalAlignment = Alignment.CenterHorizontally
            ) {
                // AddDeviceLazyColumnContent returns a function that is invoked at once with this
                // LazyListScope, so its items land inside this column; this@Box passes the
                // enclosing box scope for alignment.
                AddDeviceLazyColumnContent(
                    requester,
                    codeInputBorderColor,
                    state,
                    onCodeChanged,
                    nameInputBorderColor,
                    onNameChanged,
                    this@Box,
                    modifier,
                    onDismiss,
                    onSubmitButtonClick,
                    mainContext
                )(this)

            }
            Spacer(
                modifier = Modifier.height(
                    WindowInsets.navigationBars
                        .asPaddingValues()
                        .calculateBottomPadding()
                )
            )
        }
    }
}

/**
 * The preview wraps the real screen in the app theme, so it builds its view models through the
 * default viewModel() calls.
 */
@Composable
@Preview(showBackground = true)
private fun AddDeviceScreenPreview() {
    MobileAppMainTheme {
        AddDeviceScreen()
    }
}
