/*
 * Draws a 16:9 PIN panel whose content comes entirely from the pins flow of PinCodeViewModel. The
 * flow is collected as PinCodeState, and the panel recomposes on each emission. Flags in that
 * state choose the error line, the title text and which of four dot images look filled. The panel
 * only reads state; it takes no input.
 */
package com.ralteza.presentation.mobile.features.pincode

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.width
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.lifecycle.viewmodel.compose.viewModel
import com.ralteza.data.state.PinCodeState
import com.ralteza.domain.viewmodel.PinCodeViewModel
import com.ralteza.framework.R

@Composable
fun PinNumberLockedPlayerScreen(
    modifier: Modifier = Modifier,
    model: PinCodeViewModel = viewModel()
) {
    // Until the flow emits, the panel renders a default PinCodeState(), so its first frame depends
    // on that constructor's defaults.
    val pinState by model.pins.collectAsState(initial = PinCodeState())
    Box(
        modifier = modifier
            .fillMaxWidth()
            .aspectRatio(16f / 9f),
        contentAlignment = Alignment.Center
    ) {
        Column(
            modifier = Modifier.fillMaxWidth(),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // The error text shows only while pinError is true; otherwise a single space fills the
            // same slot.
            Text(
                text = if (pinState.pinError) "Incorrect PIN"
                else
                    " ",
                color = MaterialTheme.colorScheme.error,
                style = MaterialTheme.typography.bodyLarge
            )
            Spacer(modifier = Modifier.height(dimensionResource(R.dimen.fat_padding)))
            // The checks run in order, so resetInProgress wins over setupPinTitle. For example, if
            // both are true the title is "Erase PIN", and if neither is true it is "Please enter a
            // valid PIN".
            Text(
                text = if (pinState.resetInProgress) "Erase PIN" else
                    if (pinState.setupPinTitle) "Set up a PIN for channel group protection"
                    else
                        "Please enter a valid PIN",

                modifier = Modifier.fillMaxWidth(),
                color = MaterialTheme.colorScheme.onPrimary,
                style = MaterialTheme.typography.titleMedium,
                textAlign = TextAlign.Center
            )
            Spacer(modifier = Modifier.height(dimensionResource(R.dimen.fat_padding)))
            Row(
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Top
            ) {
                // Each slot is a fixed 42 dp wide and maps to its own flag. With pin1 and pin2
                // enabled and the others not, the row shows two filled images followed by two
                // empty ones.
                PinImage(Modifier.width(42.dp), pinState.pin1Enabled)
                PinImage(Modifier.width(42.dp), pinState.pin2Enabled)
                PinImage(Modifier.width(42.dp), pinState.pin3Enabled)
                PinImage(Modifier.width(42.dp), pinState.pin4Enabled)
            }
        }
    }
}

/**
 * Shows the filled drawable when pinEnabled is true and the empty one otherwise. The null
 * contentDescription leaves the image without an accessibility label.
 */
@Composable
fun PinImage(modifier: Modifier, pinEnabled: Boolean) {
    Image(
        painter = painterResource(
            if (pinEnabled) {
                R.drawable.ic_pin_number_filled
            } else R.drawable.ic_pin_number_empty
        ),
        contentDescription = null,
        modifier = modifier
    )
}
