/*
 * Builds a Material 3 text field whose indicator line is colored the same as its container, so
 * focus and error states show no separate underline. All caller arguments go unchanged to
 * DefaultTextField, and only the colors are fixed here.
 */
package com.ralteza.presentation.mobile.features.common

import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextFieldDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview

import com.ralteza.presentation.mobile.theme.MobileAppMainTheme

/**
 * Every color is read from MaterialTheme.colorScheme at composition, so the field takes on
 * whatever theme encloses it.
 */
@Composable
internal fun NoFocusIndicatorTextField(
    value: String,
    onValueChange: (String) -> Unit,
    modifier: Modifier = Modifier,
    singleLine: Boolean = false,
    keyboardOptions: KeyboardOptions = KeyboardOptions.Default,
    keyboardActions: KeyboardActions = KeyboardActions.Default,
    placeholder: @Composable (() -> Unit)? = null,
    leadingIcon: @Composable (() -> Unit)? = null,
) {
    // Focused and unfocused indicators both match primaryContainer, and the error indicator
    // matches errorContainer, which hides the line in each state.
    DefaultTextField(
        value = value,
        onValueChange = onValueChange,
        modifier = modifier,
        singleLine = singleLine,
        keyboardOptions = keyboardOptions,
        keyboardActions = keyboardActions,
        placeholder = placeholder,
        leadingIcon = leadingIcon,
        colors =
            TextFieldDefaults.colors(
                focusedContainerColor = MaterialTheme.colorScheme.primaryContainer,
                unfocusedContainerColor = MaterialTheme.colorScheme.primaryContainer,
                unfocusedIndicatorColor = MaterialTheme.colorScheme.primaryContainer,
                focusedIndicatorColor = MaterialTheme.colorScheme.primaryContainer,
                errorContainerColor = MaterialTheme.colorScheme.errorContainer,
                errorIndicatorColor = MaterialTheme.colorScheme.errorContainer,
                cursorColor = MaterialTheme.colorScheme.onBackground,
            ),
    )
}

/**
 * The preview runs inside MobileAppMainTheme so the color scheme lookups resolve to the app theme.
 */
@Preview
@Composable
fun PreviewNoFocusIndicatorTextField() {
    MobileAppMainTheme {
        // With a no-op onValueChange, typing leaves the text at "test".
        NoFocusIndicatorTextField(
            value = "test",
            onValueChange = {},
            placeholder = { Text("Search") },
        )
    }
}
