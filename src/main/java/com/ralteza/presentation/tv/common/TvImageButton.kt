/*
 * Draws a fixed-height TV Material button that shows an optional drawable, an optional text label,
 * or both, and passes focus changes on to the caller. Focus events write to a remembered colour
 * state, and the image reads that state to pick its tint: the first colour of iconTint while
 * focused, the second otherwise. The button is wider when a non-empty label is given and square
 * otherwise. Two previews at the end render the image-only and the image-with-label forms inside
 * the app theme.
 */
package com.ralteza.presentation.tv.common

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.focusProperties
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.tv.material3.Border
import androidx.tv.material3.Button
import androidx.tv.material3.ButtonBorder
import androidx.tv.material3.ButtonColors
import androidx.tv.material3.ButtonDefaults
import androidx.tv.material3.MaterialTheme
import androidx.tv.material3.Text

import com.ralteza.framework.R
import com.ralteza.presentation.tv.theme.TvAppMainTheme

@Composable
fun TvImageButton(
    label: String? = null,
    imageRes: Int? = null,
    modifier: Modifier = Modifier,
    colors: ButtonColors = ButtonDefaults.colors(),
    border: ButtonBorder = ButtonDefaults.border(),
    isEnabled: Boolean = true,
    onClick: (() -> Unit)? = null,
    onFocused: (() -> Unit)? = null,
    onFocusChanged: ((Boolean) -> Unit)? = null,
    defaultBorder: Boolean = true,
    textStyle: TextStyle? = null,
    isFocusable: Boolean = true,
    contentPadding: Dp? = null,
    iconTint: Pair<Color, Color> = Pair(Color.Transparent, Color.Transparent)
) {

    // Starts as Transparent, so the image has no colour filter until the first focus event.
    // remember keeps the value across recompositions, so the colour written by the focus callback
    // survives redraws.
    val iconTintColor: MutableState<Color> =
        remember {
            mutableStateOf(Color.Transparent)
        }

    // When defaultBorder is true, which is the default, the border argument is ignored and
    // replaced by a zero-width stroke in the theme's onSurface colour. Only when defaultBorder is
    // false does the caller's border reach the Button.
    val border = if (defaultBorder) ButtonDefaults.border(
        border = androidx.tv.material3.Border(BorderStroke(0.dp, MaterialTheme.colorScheme.onSurface))
    ) else {
        border
    }

    // A null onClick becomes a no-op click. Padding is contentPadding on all four sides, or 14.dp
    // when it is null.
    Button(
        onClick = { onClick?.invoke() },
        modifier = modifier
            .height(height = dimensionResource(id = R.dimen.tv__button_primary__height))
            .width(
                width = if (label.isNullOrEmpty().not()) {
                    // A label that is neither null nor empty gets the wider text-and-image width.
                    // A null or "" label uses the height dimension as the width, so the button is
                    // square.
                    dimensionResource(id = R.dimen.tv__button_primary__width_text_image)
                } else {
                    dimensionResource(id = R.dimen.tv__button_primary__height)
                }
            )
            .focusProperties {
                // With isFocusable false the button cannot take focus, so the tint change and
                // onFocused below never fire.
                canFocus = isFocusable
            }
            .onFocusChanged { state ->
                if (state.isFocused && state.hasFocus) {
                    // Counts as focused only when both isFocused and hasFocus are true. Only then
                    // is the first tint colour applied and onFocused called; every other state
                    // applies the second colour.
                    iconTintColor.value = iconTint.first
                    onFocused?.invoke()
                } else {
                    iconTintColor.value = iconTint.second
                }
                // Runs after the tint update on every focus event, whether the button gained or
                // lost focus, and passes only isFocused.
                onFocusChanged?.invoke(state.isFocused)
            },
        enabled = isEnabled,
        shape = androidx.tv.material3.ButtonDefaults.shape(RoundedCornerShape(6.dp)),
        colors = colors,
        border = border,
        contentPadding = PaddingValues(contentPadding ?: 14.dp)
    ) {

        Box(
            modifier = Modifier
                .align(Alignment.CenterVertically)
                .fillMaxWidth()
        ) {
            Row(
                modifier = Modifier
                    .align(Alignment.Center),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Top
            ) {
                if (imageRes != null) {
                    // Transparent means no filter, so iconTint's default pair of two Transparent
                    // colours leaves the drawable in its own colours in both states.
                    Image(
                        painter = painterResource(id = imageRes),
                        contentDescription = "",
                        modifier = Modifier
                            .fillMaxHeight(),
                        colorFilter = if (iconTintColor.value != Color.Transparent) {
                            ColorFilter.tint(iconTintColor.value)
                        } else {
                            null
                        }
                    )
                }

                if (label != null && imageRes != null) {
                    // The spacer is added only when both an image and a label are shown.
                    Spacer(modifier = Modifier.width(dimensionResource(id = R.dimen.half_padding)))
                }

                if (label != null) {
                    // The text is always white, whatever colors sets, and uses bodySmall unless
                    // textStyle is given.
                    Text(
                        modifier = Modifier
                            .align(Alignment.Top),
                        text = label,
                        color = Color.White,
                        textAlign = TextAlign.Center,
                        style = textStyle ?: MaterialTheme.typography.bodySmall
                    )
                }
            }
        }
    }
}

@Composable
@TvPreview
private fun TvImageButtonPreview() {
    TvAppMainTheme {
        // An image-only preview, so the button is square.
        TvImageButton(
            imageRes = R.drawable.ic_virgin_tv,
            modifier = Modifier,
            onClick = {

            }
        )
    }
}

@Composable
@TvPreview
private fun TvImageTextImageButtonPreview() {
    TvAppMainTheme {
        // With a label, this preview uses the wider width and shows the spacer between image and
        // text.
        TvImageButton(
            modifier = Modifier,
            label = "Example TV",
            imageRes = R.drawable.ic_virgin_tv,
            onClick = {

            }
        )
    }
}
