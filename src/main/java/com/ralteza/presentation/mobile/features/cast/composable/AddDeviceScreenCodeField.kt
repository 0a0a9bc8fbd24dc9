/*
 * Draws the code entry field of the add-device screen as a single-line DefaultTextField whose
 * value is always uiState.code. Each edit goes to AddDeviceScreenCodeChanged, which passes it to
 * the optional callback, so the text shown follows whatever state the caller feeds back in. The
 * border color and the focus requester both come from the caller.
 */
package com.ralteza.presentation.mobile.features.cast.composable

import androidx.compose.foundation.border
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextFieldDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.unit.dp

import com.ralteza.data.state.CastDevicesUiState
import com.ralteza.framework.R
import com.ralteza.presentation.mobile.features.common.DefaultTextField

/**
 * All inputs are fixed per instance, so new state or new colors need a new instance; call the
 * instance with () inside a composable to draw it.
 */
internal class AddDeviceScreenCodeField(
    private val nameInputFocusRequester: FocusRequester?,
    private val codeInputBorderColor: Color,
    private val uiState: CastDevicesUiState,
    private val onCodeChanged: ((String) -> Unit)?
) {
    @OptIn(ExperimentalMaterial3Api::class)
    @Composable
    operator fun invoke() {
        // Modifier order matters here: the clip covers the full width before the horizontal
        // padding, the border is drawn inside that padding, and a null focus requester is replaced
        // by a new one that no other code holds. Every container and indicator color is
        // primaryContainer in the focused, unfocused and error states, so only the border outlines
        // the field.
        DefaultTextField(
            value = uiState.code,
            modifier = Modifier.fillMaxWidth()
                .clip(RoundedCornerShape(14.dp))
                .padding(horizontal = dimensionResource(R.dimen.fat_padding))
                .focusRequester(nameInputFocusRequester ?: FocusRequester())
                .border(
                    1.dp,
                    codeInputBorderColor,
                    RoundedCornerShape(dimensionResource(R.dimen.default_rounded_corner))
                ),
            shape = RoundedCornerShape(10.dp),
            singleLine = true,
            keyboardOptions = KeyboardOptions(imeAction = ImeAction.Next),
            maxLines = 1,
            placeholder = {
                Text(text = stringResource(R.string.enter_code))
            },
            onValueChange =
                remember(onCodeChanged) {
                    // remember keyed on the callback keeps one wrapper across recompositions and
                    // builds a new one only when the callback reference changes.
                    AddDeviceScreenCodeChanged(onCodeChanged)
                },
            colors =
                TextFieldDefaults.colors(
                    focusedContainerColor = MaterialTheme.colorScheme.primaryContainer,
                    unfocusedContainerColor = MaterialTheme.colorScheme.primaryContainer,
                    cursorColor = MaterialTheme.colorScheme.onBackground,
                    unfocusedIndicatorColor = MaterialTheme.colorScheme.primaryContainer,
                    focusedIndicatorColor = MaterialTheme.colorScheme.primaryContainer,
                    errorContainerColor = MaterialTheme.colorScheme.primaryContainer,
                    errorIndicatorColor = MaterialTheme.colorScheme.primaryContainer
                )
        )
    }
}
