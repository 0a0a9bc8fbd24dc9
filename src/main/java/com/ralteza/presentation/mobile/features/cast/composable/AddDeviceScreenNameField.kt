/*
 * Draws the name entry field of the add-device screen as a single-line DefaultTextField showing
 * uiState.name. Edits pass through AddDeviceScreenNameChanged to the optional callback. It mirrors
 * the code field, but it pads on all sides, takes no focus requester and asks the keyboard for a
 * Done action instead of Next.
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
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.unit.dp

import com.ralteza.data.state.CastDevicesUiState
import com.ralteza.framework.R
import com.ralteza.presentation.mobile.features.common.DefaultTextField

/**
 * The border color, state and callback are fixed when the instance is built; invoke it inside a
 * composable to draw it.
 */
internal class AddDeviceScreenNameField(
    private val nameInputBorderColor: Color,
    private val uiState: CastDevicesUiState,
    private val onNameChanged: ((String) -> Unit)?
) {
    @OptIn(ExperimentalMaterial3Api::class)
    @Composable
    operator fun invoke() {
        // The clip applies before the all-side padding and the border is drawn within it.
        // Container and indicator colors all equal primaryContainer, so only the border outlines
        // the field in any state.
        DefaultTextField(
            value = uiState.name,
            modifier = Modifier.fillMaxWidth()
                .clip(RoundedCornerShape(10.dp))
                .padding(dimensionResource(R.dimen.fat_padding))
                .border(
                    1.dp,
                    nameInputBorderColor,
                    RoundedCornerShape(dimensionResource(R.dimen.default_rounded_corner))
                ),
            shape = RoundedCornerShape(10.dp),
            singleLine = true,
            keyboardOptions = KeyboardOptions(imeAction = ImeAction.Done),
            maxLines = 1,
            placeholder = {
                Text(text = stringResource(R.string.enter_name))
            },
            onValueChange =
                remember(onNameChanged) {
                    // Remembered per callback reference, so recompositions reuse one wrapper until
                    // the callback changes.
                    AddDeviceScreenNameChanged(onNameChanged)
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
