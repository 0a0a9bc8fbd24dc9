/*
 * Draws a full-width search field that holds no state of its own: it shows whatever text the
 * caller passes in and reports each edit through the callback, so the caller owns the query.
 * Keyboard actions, focus moves and theme colors are built first and then handed to the shared
 * text field inside a rounded row. A preview renders it in the app theme with its default
 * arguments.
 */
package com.ralteza.presentation.mobile.features.country_picker

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextFieldColors
import androidx.compose.material3.TextFieldDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusDirection
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.ralteza.framework.R
import com.ralteza.presentation.mobile.features.common.DefaultTextField
import com.ralteza.presentation.mobile.theme.MobileAppMainTheme

@Composable
fun SearchCountryToolbar(
    searchInput: String = "",
    onSearchInputChanged: (String) -> Unit = { }
) {
    // The focus manager is read from the composition so that the keyboard actions below can move
    // focus away from this field.
    val focusManager = LocalFocusManager.current
    val textStyle = MaterialTheme.typography.bodyLarge

    // Only Done is requested, so the keyboard shows a Done key and onDone is the handler that
    // normally runs; onNext and onPrevious take effect only if the IME action is changed.
    val keyboardOptions = KeyboardOptions(
        imeAction = ImeAction.Done
    )

    val keyboardActions = KeyboardActions(
        onDone = {
            focusManager.moveFocus(FocusDirection.Next)
        },
        onNext = {
            focusManager.moveFocus(FocusDirection.Next)
        },
        onPrevious = {
            focusManager.moveFocus(FocusDirection.Previous)
        }
    )

    // The container and both indicator colors are all primaryContainer, so the underline blends
    // into the background and focused and unfocused states look the same; only the cursor uses
    // onBackground.
    val colors: TextFieldColors = TextFieldDefaults.colors(
        focusedContainerColor = MaterialTheme.colorScheme.primaryContainer,
        unfocusedContainerColor = MaterialTheme.colorScheme.primaryContainer,
        cursorColor = MaterialTheme.colorScheme.onBackground,
        focusedIndicatorColor = MaterialTheme.colorScheme.primaryContainer,
        unfocusedIndicatorColor = MaterialTheme.colorScheme.primaryContainer
    )

    // Padding comes before background in the chain, so the rounded background is inset by
    // default_padding on each side rather than reaching the row's full width.
    Row(
        Modifier
            .fillMaxWidth()
            .padding(horizontal = dimensionResource(id = R.dimen.default_padding))
            .background(
                color = MaterialTheme.colorScheme.primaryContainer,
                shape = RoundedCornerShape(dimensionResource(id = R.dimen.button_rounded_corner))
            ),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top
    ) {
        // The field shows searchInput as given, so typed text appears only if the caller feeds the
        // new value from onSearchInputChanged back in on recomposition.
        DefaultTextField(
            value = searchInput,
            onValueChange = onSearchInputChanged,
            singleLine = true,
            textStyle = textStyle,
            maxLines = 1,
            keyboardOptions = keyboardOptions,
            keyboardActions = keyboardActions,
            placeholder = {
                Text(text = stringResource(id = R.string.search))
            },
            leadingIcon = {
                Icon(
                    modifier = Modifier.size(30.dp),
                    painter = painterResource(id = R.drawable.ic_search),
                    contentDescription = "",
                    tint = MaterialTheme.colorScheme.onBackground
                )
            },
            colors = colors
        )
    }
}

@Composable
@Preview(showBackground = true)
fun PreviewSearchToolbar() {
    // With the default empty input and no-op callback, the preview shows only the placeholder and
    // icon, and typed text does not stay.
    MobileAppMainTheme {
        SearchCountryToolbar()
    }
}
