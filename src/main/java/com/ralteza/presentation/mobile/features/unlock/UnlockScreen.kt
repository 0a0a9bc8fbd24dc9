/*
 * Renders an unlock screen in Jetpack Compose and connects it to UnlockViewModel. UnlockScreen
 * collects the view model's UiState and passes it, along with lambdas that forward to the model,
 * into UnlockScreenContent. UnlockScreenContent is stateless: it draws only from the state and
 * reports user actions through nullable callbacks, so it can also run with defaults in the
 * preview. Two actions start the same ads request: pressing Done on the code field and tapping the
 * bottom button. The private UnlockButton switches between a loading animation and a label
 * depending on the ads flags it is given.
 */
package com.ralteza.presentation.mobile.features.unlock

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.interaction.collectIsFocusedAsState
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.asPaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.statusBars
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextFieldDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.lifecycle.viewmodel.compose.viewModel
import com.ralteza.data.state.UnlockScreenUiState
import com.ralteza.domain.viewmodel.UnlockViewModel
import com.ralteza.framework.R
import com.ralteza.presentation.mobile.features.common.CommonTopToolbar
import com.ralteza.presentation.mobile.features.common.DefaultTextField
import com.ralteza.presentation.mobile.features.loading.LoadingAnimationScreen
import com.ralteza.presentation.mobile.features.loading.LoadingAnimationView
import com.ralteza.presentation.mobile.theme.MobileAppMainTheme

@Composable
fun UnlockScreen(
    modifier: Modifier = Modifier,
    model: UnlockViewModel = viewModel(),
) {
    // collectAsState subscribes to the view model's state flow, and reading value here makes this
    // composable recompose on each new state; every callback below reads the state captured in
    // that composition.
    val state = model.uiState.collectAsState().value

    // Each lambda only forwards to the model, so the content composable needs no reference to
    // UnlockViewModel.
    UnlockScreenContent(
        modifier = modifier,
        state = state,
        onCodeChanged = { model.onCodeChanged(it) },
        startAdsPlayer = {
            if (state.isAdsLoading.not()) {
                // Requests ads only while isAdsLoading is false in the current state, so repeated
                // Done presses or button taps during a load do not start another request; the
                // button stays clickable while loading, and this check is what stops the repeat.
                model.startAds()
            }
        },
        onDismiss = { model.onDismiss() },
        openQrScanner = { model.openQrScanner() }
    )
}

/**
 * All callbacks default to null and are called with ?.invoke(), so a missing handler makes the
 * matching action a no-op rather than a crash; the default UnlockScreenUiState() is what the
 * preview draws.
 */
@Composable
internal fun UnlockScreenContent(
    modifier: Modifier = Modifier,
    state: UnlockScreenUiState = UnlockScreenUiState(),
    onCodeChanged: ((String) -> Unit)? = null,
    startAdsPlayer: (() -> Unit)? = null,
    onDismiss: (() -> Unit)? = null,
    openQrScanner: (() -> Unit)? = null,
) {
    val focusRequester = FocusRequester()
    val keyboardController = LocalSoftwareKeyboardController.current
    // The interaction source is remembered so it survives recomposition; the text field reports
    // its focus to it, and focused then drives the border colour below.
    val interactionSource = remember { MutableInteractionSource() }
    val focused by interactionSource.collectIsFocusedAsState()

    // Children are stacked in order, so the loading overlay added last is drawn above everything
    // else.
    Box(
        modifier = modifier
            .fillMaxSize()
            .background(MaterialTheme.colorScheme.background)
    ) {
        CommonTopToolbar()

        // Top padding is the status-bar inset plus thin_padding, which keeps the scanner icon
        // below the system bar; tapping it calls openQrScanner.
        Image(
            painter = painterResource(R.drawable.ic_qr_scanner),
            contentDescription = null,
            modifier = Modifier
                .align(Alignment.TopEnd)
                .padding(
                    top = WindowInsets.statusBars
                        .asPaddingValues()
                        .calculateTopPadding() + dimensionResource(R.dimen.thin_padding),
                    end = dimensionResource(R.dimen.default_padding)
                )
                .size(dimensionResource(R.dimen.unlock_screen__button_scanner_size))
                .clickable { openQrScanner?.invoke() }
        )

        // Holds the logo, the headline, the TV id and the code field, starting at a fixed offset
        // from the top of the screen.
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .padding(top = dimensionResource(R.dimen.unlock_screen__logo_padding_top)),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            Image(
                painter = painterResource(R.drawable.ic_unlock_large),
                contentDescription = null,
                modifier = Modifier.size(250.dp)
            )
            // Builds the headline from three string resources: two halves on one centred row, then
            // a third centred line.
            Column(horizontalAlignment = Alignment.Start) {
                Row(
                    modifier = Modifier.fillMaxWidth(),
                    horizontalArrangement = Arrangement.Center,
                    verticalAlignment = Alignment.Top
                ) {
                    // The first half forces FontWeight.Normal, while the second half keeps
                    // displayMedium's own weight, so the two halves can differ in weight.
                    Text(
                        text = stringResource(R.string.unlock_screen__label_screen_top_start),
                        color = MaterialTheme.colorScheme.secondary,
                        style = MaterialTheme.typography.displayMedium.copy(
                            fontWeight = FontWeight.Normal
                        ),
                    )
                    Text(
                        text = stringResource(R.string.unlock_screen__label_screen_top_end_bold),
                        color = MaterialTheme.colorScheme.secondary,
                        style = MaterialTheme.typography.displayMedium
                    )
                }
                Text(
                    text = stringResource(R.string.unlock_screen__label_screen_bottom),
                    modifier = Modifier.fillMaxWidth(),
                    color = MaterialTheme.colorScheme.secondary,
                    textAlign = TextAlign.Center,
                    style = MaterialTheme.typography.displayMedium.copy(
                        fontWeight = FontWeight.Normal
                    )
                )
                // Shows state.tvId exactly as it is; with the default state the line shows that
                // default value.
                Text(
                    text = state.tvId,
                    modifier = Modifier.fillMaxWidth(),
                    color = MaterialTheme.colorScheme.secondary,
                    textAlign = TextAlign.Center,
                    style = MaterialTheme.typography.titleMedium
                )
            }
            Spacer(modifier = Modifier.height(dimensionResource(R.dimen.normal_padding)))

            // The error colour takes precedence over focus; for example, isError true with the
            // field focused gives the error border, focused without error gives gray, and
            // otherwise the border is transparent, so it cannot be seen.
            val borderColor = when {
                state.isError -> MaterialTheme.colorScheme.error
                focused -> Color.Gray
                else -> Color.Transparent
            }
            Spacer(modifier = Modifier.height(dimensionResource(R.dimen.normal_padding)))
            // Changes to the text are passed straight back through onCodeChanged, and the field
            // shows state.code, so what is typed appears only after the state updates.
            DefaultTextField(
                value = state.code,
                onValueChange = { onCodeChanged?.invoke(it) },
                singleLine = true,
                maxLines = 1,
                modifier = Modifier
                    .width(dimensionResource(R.dimen.unlock_screen__textfield_width))
                    .clip(RoundedCornerShape(10.dp))
                    .border(
                        width = 1.dp,
                        color = borderColor,
                        shape = RoundedCornerShape(dimensionResource(R.dimen.default_rounded_corner))
                    )
                    .focusRequester(focusRequester),
                keyboardOptions = KeyboardOptions(imeAction = ImeAction.Done),
                keyboardActions = KeyboardActions(
                    onDone = {
                        keyboardController?.hide()
                        startAdsPlayer?.invoke()
                    }
                ),
                colors = TextFieldDefaults.colors(
                    focusedContainerColor = MaterialTheme.colorScheme.primaryContainer,
                    unfocusedContainerColor = MaterialTheme.colorScheme.primaryContainer,
                    cursorColor = MaterialTheme.colorScheme.onBackground,
                    unfocusedIndicatorColor = MaterialTheme.colorScheme.primaryContainer,
                    focusedIndicatorColor = MaterialTheme.colorScheme.primaryContainer,
                    errorContainerColor = MaterialTheme.colorScheme.primaryContainer,
                    errorIndicatorColor = MaterialTheme.colorScheme.primaryContainer,
                ),
                interactionSource = interactionSource
            )
        }
        // Anchored to the bottom centre of the Box, independent of the column above.
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .align(Alignment.BottomCenter)
                .padding(bottom = dimensionResource(R.dimen.large_padding)),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // The ads label appears only when ads are both loaded and meant to be shown; for
            // example, isAdsLoaded true with showAds false still shows the plain submit label.
            UnlockButton(
                modifier = Modifier,
                isAdsLoaded = state.isAdsLoaded && state.showAds,
                isAdsLoading = state.isAdsLoading,
                onClick = {
                    startAdsPlayer?.invoke()
                }
            )

            // The whole row, built from two differently coloured text halves, is one click target
            // that calls onDismiss.
            Row(
                modifier = Modifier
                    .padding(dimensionResource(R.dimen.default_padding))
                    .clickable { onDismiss?.invoke() },
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Top
            ) {
                Text(
                    text = stringResource(R.string.unlock_screen__label_later_half_first),
                    color = MaterialTheme.colorScheme.secondary,
                    style = MaterialTheme.typography.bodyMedium
                )
                Text(
                    text = stringResource(R.string.unlock_screen__label_later_half_second),
                    color = MaterialTheme.colorScheme.outline,
                    style = MaterialTheme.typography.bodyMedium
                )
            }
        }
        // While isLoading is true, a full loading screen covers the content.
        if (state.isLoading) {
            LoadingAnimationScreen()
        }
    }
}

/**
 * Draws a full-width rounded button whose background and content come only from the two flags, and
 * forwards every tap to onClick.
 */
@Composable
private fun UnlockButton(
    modifier: Modifier,
    isAdsLoaded: Boolean,
    isAdsLoading: Boolean,
    onClick: () -> Unit
) {
    // A different background, onTertiary, marks the loading state; otherwise the button uses the
    // primary colour.
    val backgroundColor = if (isAdsLoading) {
        MaterialTheme.colorScheme.onTertiary
    } else {
        MaterialTheme.colorScheme.primary
    }
    // The padding comes before the background and clickable, so the horizontal insets are neither
    // coloured nor clickable; height is set after the background, and the background fills that
    // height.
    Box(
        modifier = modifier
            .fillMaxWidth()
            .padding(horizontal = dimensionResource(R.dimen.default_padding))
            .background(
                backgroundColor,
                RoundedCornerShape(dimensionResource(R.dimen.button_rounded_corner))
            )
            .height(dimensionResource(R.dimen.add_playlist_button_height))
            .clickable { onClick() },
        contentAlignment = Alignment.Center
    ) {
        // While loading, the animation replaces the label entirely, so no text is shown until
        // isAdsLoading turns false.
        if (isAdsLoading) {
            LoadingAnimationView(modifier = Modifier.padding(dimensionResource(R.dimen.half_padding)))
        } else {
            Text(
                text = stringResource(
                    id = if (isAdsLoaded) R.string.unlock_screen__button_submit_ads_label else R.string.unlock_screen__button_submit_label
                ),
                color = MaterialTheme.colorScheme.onSurface,
                style = MaterialTheme.typography.titleMedium
            )
        }
    }
}


/**
 * Previews the content with the default state and no callbacks, so taps do nothing here.
 */
@Preview(
    showSystemUi = true,
    showBackground = true
)
@Composable
private fun UnlockScreenPreview() {
    // The theme wrapper supplies the MaterialTheme colours and typography that the content reads.
    MobileAppMainTheme {
        UnlockScreenContent()
    }
}
