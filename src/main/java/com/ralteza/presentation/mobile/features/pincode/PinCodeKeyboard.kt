/*
 * Draws a four-row, three-column grid of keys for entering a PIN and sends each tap to a
 * PinCodeViewModel. PinKeyboard builds the rows from NumberKey cells that share one row modifier
 * and one key modifier. Each key passes its own label string to onKeyPressed, so digits arrive as
 * "0" to "9" and the last key as "<". The preview shows the keyboard inside the app theme.
 */
package com.ralteza.presentation.mobile.features.pincode

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.lifecycle.viewmodel.compose.viewModel
import com.ralteza.domain.viewmodel.PinCodeViewModel
import com.ralteza.presentation.mobile.theme.MobileAppMainTheme

/**
 * A keyboard for inputting PIN codes.
 *
 * @param modifier The modifier for styling this UI component.
 * @param model The instance of [PinCodeViewModel]
 */
@Composable
fun PinKeyboard(
    modifier: Modifier = Modifier,
    model: PinCodeViewModel = viewModel(),
) {
    // The Box centres the keyboard, while the caller's modifier is applied to the inner Column.
    Box(
        contentAlignment = Alignment.Center,
    ) {
        Column(
            modifier = modifier,
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            // Every row fills the width and is 56 dp tall, so the four rows stack to 4 × 56 = 224
            // dp.
            val rowModifier = Modifier
                .fillMaxWidth(1f)
                .height(56.dp)

            // All twelve keys reuse this modifier. The equal weight of 1 splits each row's width
            // into thirds, and fillMaxHeight stretches the tap area over the full 56 dp.
            val columnModifier = Modifier
                .weight(1f)
                .fillMaxHeight(1f)

            Row(
                rowModifier,
                Arrangement.Start,
                Alignment.Top
            ) {
                NumberKey(columnModifier, "1") { model.onKeyPressed(it) }
                NumberKey(columnModifier, "2") { model.onKeyPressed(it) }
                NumberKey(columnModifier, "3") { model.onKeyPressed(it) }
            }
            Row(
                rowModifier,
                Arrangement.Start,
                Alignment.Top
            ) {
                NumberKey(columnModifier, "4") { model.onKeyPressed(it) }
                NumberKey(columnModifier, "5") { model.onKeyPressed(it) }
                NumberKey(columnModifier, "6") { model.onKeyPressed(it) }
            }
            Row(
                rowModifier,
                Arrangement.Start,
                Alignment.Top
            ) {
                NumberKey(columnModifier, "7") { model.onKeyPressed(it) }
                NumberKey(columnModifier, "8") { model.onKeyPressed(it) }
                NumberKey(columnModifier, "9") { model.onKeyPressed(it) }
            }
            Row(
                rowModifier,
                Arrangement.Start,
                Alignment.Top
            ) {
                // This cell has an empty label and the default no-op callback. It only holds the
                // space that keeps 0 under 8, and tapping it does nothing.
                NumberKey(columnModifier, "")
                NumberKey(columnModifier, "0") { model.onKeyPressed(it) }
                // The label is the value that gets sent, so this key reaches onKeyPressed as the
                // string "<".
                NumberKey(columnModifier, "<") { model.onKeyPressed(it) }
            }
        }
    }
}

/**
 * Shows the label as centred headline text and makes the whole modified area clickable. Each tap
 * returns the same key string, and a tap is ignored when the default callback is used.
 */
@Composable
fun NumberKey(
    modifier: Modifier,
    key: String,
    onKeyPressed: (String) -> Unit = {},
) {
    Text(
        text = key,
        modifier = modifier.clickable {
            onKeyPressed(key)
        },
        color = MaterialTheme.colorScheme.onSurface,
        textAlign = TextAlign.Center,
        style = MaterialTheme.typography.headlineLarge
    )
}

@Preview
@Composable
fun PinKeyboardPreview() {
    MobileAppMainTheme {
        // No model is passed here, so the keyboard uses the one supplied by viewModel().
        PinKeyboard()
    }
}
