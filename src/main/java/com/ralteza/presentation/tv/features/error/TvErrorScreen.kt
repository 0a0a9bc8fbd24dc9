/*
 * Draws a full-screen TV error page with a centered title, a three-line message, a primary button
 * and an optional secondary button. Title and message come from the given strings when non-null,
 * and from the string resources otherwise. On first composition the primary button can take focus.
 * Focus on that button feeds back into where the text column sits.
 */
package com.ralteza.presentation.tv.features.error

import androidx.annotation.StringRes
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.PreviewLightDark
import androidx.tv.material3.MaterialTheme
import com.ralteza.framework.R
import com.ralteza.presentation.tv.common.TvPrimaryImageButton
import com.ralteza.presentation.tv.theme.TvAppMainTheme

/**
 * The modifier parameter applies to the inner column, not to the full-screen box. The secondary
 * button is drawn only when onSecondaryClick is non-null.
 */
@Composable
fun TvErrorScreen(
    modifier: Modifier = Modifier,
    @StringRes titleResId: Int = R.string.error_common__title,
    @StringRes messageResId: Int = R.string.error_common__message,
    title: String? = null,
    message: String? = null,
    primaryButtonLabel: String = stringResource(R.string.connection_error_screen__button_retry),
    secondaryButtonLabel: String = stringResource(R.string.connection_error_screen__button_close),
    onPrimaryClick: () -> Unit,
    onSecondaryClick: (() -> Unit)? = null,
    shifted: Boolean = false,
    focusButton: Boolean = true,
) {
    // The FocusRequester is kept in remembered state so the same instance survives recomposition.
    // It is tied to the primary button below.
    val focusRequester = remember { mutableStateOf(FocusRequester()) }
    // Tracks only whether the primary button has focus. It drives the column alignment.
    var isFocused by remember { mutableStateOf(false) }

    // Keyed on Unit, so this runs once when the screen enters composition. A later change to
    // focusButton does not request focus again.
    LaunchedEffect(Unit) {
        if (focusButton) {
            focusRequester.value.requestFocus()
        }
    }
    Box(
        modifier = Modifier
            .fillMaxSize()
            .background(MaterialTheme.colorScheme.background),
        contentAlignment = Alignment.TopStart
    ) {
        // The column takes half the width. When shifted is true and the primary button lacks
        // focus, it sits at CenterStart; otherwise it sits at Center. For example, with shifted
        // true the column is centered while the primary button has focus, then moves to the start
        // edge once focus leaves it.
        Column(
            modifier = modifier
                .fillMaxWidth(0.5f)
                .align(if (!isFocused && shifted) Alignment.CenterStart else Alignment.Center),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            Text(
                text = title ?: stringResource(titleResId),
                modifier = Modifier.fillMaxWidth(),
                color = MaterialTheme.colorScheme.primary,
                textAlign = TextAlign.Center,
                style = MaterialTheme.typography.headlineMedium,
            )

            Spacer(modifier = Modifier.height(dimensionResource(R.dimen.default_padding)))

            // Setting minLines and maxLines both to three gives the message a fixed height, so the
            // buttons stay in place whatever the message length. Longer text is cut off.
            Text(
                text = message ?: stringResource(messageResId),
                modifier = Modifier.fillMaxWidth(),
                color = MaterialTheme.colorScheme.onSurfaceVariant,
                textAlign = TextAlign.Center,
                maxLines = 3,
                minLines = 3,
                style = MaterialTheme.typography.bodyLarge,
            )

            Spacer(modifier = Modifier.height(dimensionResource(R.dimen.large_padding)))

            // Only this button reports focus, so focus moving to the secondary button counts as
            // unfocused and can shift the column.
            TvPrimaryImageButton(
                label = primaryButtonLabel,
                modifier = Modifier
                    .width(dimensionResource(R.dimen.tv__error_page__button_width))
                    .focusRequester(focusRequester.value)
                    .onFocusChanged { isFocused = it.isFocused }
                    .align(Alignment.CenterHorizontally),
            ) { onPrimaryClick() }

            // Here, it is the non-null secondary click handler.
            onSecondaryClick?.let {
                Spacer(
                    modifier = Modifier.height(dimensionResource( R.dimen.default_padding))
                )

                TvPrimaryImageButton(
                    label = secondaryButtonLabel,
                    modifier = Modifier
                        .align(Alignment.CenterHorizontally)
                        .width(dimensionResource(R.dimen.tv__error_page__button_width)),
                ) { it() }
            }
        }
    }
}

/**
 * Passes literal strings so the preview does not depend on the string resources for title, message
 * or labels.
 */
@PreviewLightDark
@Composable
private fun TvFullscreenErrorPreview() {
    TvAppMainTheme {
        TvErrorScreen(
            title = "Error",
            message = "Custom message",
            primaryButtonLabel = "Retry",
            secondaryButtonLabel = "Close",
            onPrimaryClick = {},
            onSecondaryClick = {},
        )
    }
}
