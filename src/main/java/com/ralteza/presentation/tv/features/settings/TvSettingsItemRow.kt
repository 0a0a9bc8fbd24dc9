/*
 * Draws one full-width settings row for a TV screen: a white label, an optional red badge, and at
 * most one trailing element on the right. Focus changes swap the row background between two theme
 * colors and call onFocus, and clicks go to onClick. The switch keeps its checked state inside the
 * row, starting checked. The previews render the image, switch and text variants.
 */
package com.ralteza.presentation.tv.features.settings

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.tv.material3.ExperimentalTvMaterial3Api
import androidx.tv.material3.MaterialTheme
import androidx.tv.material3.Switch
import androidx.tv.material3.Text
import com.ralteza.framework.R
import com.ralteza.presentation.tv.theme.TvAppMainTheme

/**
 * Trailing elements are exclusive, chosen in the order imageResId, endText, switch, so passing
 * several shows only the first that applies.
 */
@OptIn(ExperimentalTvMaterial3Api::class)
@Composable
fun TvSettingsItemRow(
    modifier: Modifier = Modifier,
    label: String,
    imageResId: Int? = null,
    endText: String? = null,
    switch: Boolean = false,
    badge: String? = null,
    onFocus: (() -> Unit)? = null,
    onClick: (() -> Unit)? = null,
) {
    val backgroundColor = MaterialTheme.colorScheme.onBackground
    val onFocusBackground = MaterialTheme.colorScheme.inverseSurface
    // Remembered without keys, so the toggle survives recomposition but is never set from the
    // caller's arguments.
    val switchEnable = remember { mutableStateOf(true) }

    // Holds the colour actually painted; it starts as the unfocused colour and only changes when
    // focus changes.
    val backgroundEnabled = remember { mutableStateOf(backgroundColor) }
    // onFocusChanged sits before clickable, so it observes the focus target that clickable adds
    // after it; this is how the row reacts to D-pad focus.
    Box(
        modifier = modifier
            .fillMaxWidth()
            .onFocusChanged {
                // isFocused already implies hasFocus, so this branch runs only when this row
                // itself holds focus, and onFocus fires on each such gain.
                if (it.hasFocus && it.isFocused) {
                    onFocus?.invoke()
                    backgroundEnabled.value = onFocusBackground
                } else {
                    // Covers both losing focus and the case where only a child holds focus.
                    backgroundEnabled.value = backgroundColor
                }
            }
            .background(backgroundEnabled.value)
            .clickable { onClick?.invoke() },
    ) {
        // The label Row and the trailing element share this Box and are placed separately at
        // CenterStart and CenterEnd, so neither one takes space from the other.
        Box(
            modifier =
                Modifier
                    .fillMaxWidth()
                    .padding(dimensionResource(R.dimen.seventeen_padding)),
        ) {
            Row(
                modifier = Modifier.align(Alignment.CenterStart),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Top,
            ) {
                Text(
                    label,
                    modifier =
                        Modifier
                            .align(Alignment.CenterVertically)
                            .padding(
                                dimensionResource(R.dimen.half_padding),
                            ),
                    color = Color.White,
                    style = MaterialTheme.typography.bodyLarge,
                )
                // Only null hides the badge; an empty string still draws the red rounded chip.
                if (badge != null) {
                    Box(
                        modifier =
                            Modifier
                                .align(Alignment.CenterVertically)
                                .padding(dimensionResource(R.dimen.very_thin_padding))
                                .background(
                                    Color.Red,
                                    RoundedCornerShape(
                                        dimensionResource(R.dimen.small_rounded_corner),
                                    ),
                                ),
                    ) {
                        Text(
                            badge,
                            modifier = Modifier.padding(dimensionResource(R.dimen.very_thin_padding)),
                            color = Color.White,
                            style = MaterialTheme.typography.bodySmall,
                        )
                    }
                }
            }
            // Example: imageResId set with switch = true shows only the image; endText = "" with
            // switch = true falls through to the switch.
            if (imageResId != null) {
                Image(
                    painter = painterResource(imageResId),
                    contentDescription = null,
                    modifier = Modifier.align(Alignment.CenterEnd),
                )
            } else if (!endText.isNullOrEmpty()) {
                Text(
                    endText,
                    modifier = Modifier.align(Alignment.CenterEnd),
                    color = Color.White,
                )
            } else if (switch) {
                // Toggling updates only the local switchEnable state; no callback reports the new
                // value.
                Switch(
                    checked = switchEnable.value,
                    onCheckedChange = { switchEnable.value = it },
                    modifier = Modifier.align(Alignment.CenterEnd),
                )
            }
        }
    }
}

/**
 * Image variant, using a drawable from the framework resources.
 */
@Preview
@Composable
private fun TvSettingsItemRowPreview() {
    TvAppMainTheme() {
        TvSettingsItemRow(label = "Item Row", imageResId = R.drawable.ic_language_black)
    }
}

/**
 * Switch variant, shown in its initial checked state.
 */
@Preview
@Composable
private fun TvSettingsItemRowSwitchPreview() {
    TvAppMainTheme() {
        TvSettingsItemRow(label = "Item Row", switch = true)
    }
}

/**
 * Text variant, with "English" drawn at the end of the row.
 */
@Preview
@Composable
private fun TvSettingsItemRowTextPreview() {
    TvAppMainTheme() {
        TvSettingsItemRow(label = "Item Row", endText = "English")
    }
}
