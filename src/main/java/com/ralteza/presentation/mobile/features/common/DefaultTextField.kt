/*
 * Wraps the Material 3 TextField so that callers get shared defaults and every edit is checked for
 * length before it reaches them. Each change goes through a remembered length check that either
 * forwards the new text to onValueChange or drops it. The shown value therefore changes only when
 * the caller updates its own state. All other parameters are passed through unchanged.
 */
package com.ralteza.presentation.mobile.features.common

import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.LocalTextStyle
import androidx.compose.material3.TextField
import androidx.compose.material3.TextFieldColors
import androidx.compose.material3.TextFieldDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.input.VisualTransformation

@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun DefaultTextField(
    value: String,
    enabled: Boolean = true,
    onValueChange: (String) -> Unit,
    modifier: Modifier = Modifier,
    shape: Shape = TextFieldDefaults.shape,
    singleLine: Boolean = false,
    trailingIcon: @Composable (() -> Unit)? = null,
    textStyle: TextStyle = LocalTextStyle.current,
    label: @Composable (() -> Unit)? = null,
    maxLines: Int = if (singleLine) {
        // This default is computed from singleLine because it comes later in the parameter list:
        // singleLine true gives 1 line, otherwise the line count is effectively unlimited.
        1
    } else {
        Int.MAX_VALUE
    },
    minLines: Int = 1,
    keyboardOptions: KeyboardOptions = KeyboardOptions.Default,
    keyboardActions: KeyboardActions = KeyboardActions.Default,
    placeholder: @Composable (() -> Unit)? = null,
    leadingIcon: @Composable (() -> Unit)? = null,
    isError: Boolean = false,
    colors: TextFieldColors = TextFieldDefaults.colors(),
    textInputLimit: Int = 255,
    visualTransformation: VisualTransformation = VisualTransformation.None,
    interactionSource: MutableInteractionSource? = null,
) {
    // Input longer than textInputLimit is rejected
    val onValueChangeLimited = remember(textInputLimit, onValueChange) {
        { newValue: String ->
            if (newValue.length <= textInputLimit) {
                // The whole edit is dropped, not shortened: with the default limit of 255, pasting
                // text that would make the value 256 characters keeps the old value. Keying
                // remember on the limit and the callback keeps one lambda across recompositions
                // and builds a new one when either changes.
                onValueChange(newValue)
            }
        }
    }

    // Only the filtered callback is swapped in, and every other argument is forwarded as given.
    TextField(
        value = value,
        onValueChange = onValueChangeLimited,
        modifier = modifier,
        enabled = enabled,
        textStyle = textStyle,
        label = label,
        placeholder = placeholder,
        leadingIcon = leadingIcon,
        trailingIcon = trailingIcon,
        isError = isError,
        visualTransformation = visualTransformation,
        keyboardOptions = keyboardOptions,
        keyboardActions = keyboardActions,
        singleLine = singleLine,
        maxLines = maxLines,
        minLines = minLines,
        shape = shape,
        colors = colors,
        interactionSource = interactionSource,
    )
}
