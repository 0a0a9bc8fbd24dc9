/*
 * Draws the add-playlist top bar as two siblings emitted into the caller's layout. The first is a
 * full-width strip the height of the status bar, painted with the theme background. The second is
 * a row that holds a tappable left arrow, the screen title and a fixed trailing gap. The row is
 * padded down by the same status-bar inset, so its content sits below the status bar.
 */
package com.ralteza.presentation.mobile.features.add_playlist.composable

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.asPaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.statusBars
import androidx.compose.foundation.layout.width
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

import com.ralteza.framework.R
import com.ralteza.presentation.mobile.features.common.ToolbarTitleText

@Composable
fun TopBarWithBackButton(modifier: Modifier, onBackClick: () -> Unit) {
    // The height comes from the status-bar inset, so the strip grows or shrinks with the device's
    // status bar and stays zero where there is none.
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .height(WindowInsets.statusBars.asPaddingValues().calculateTopPadding())
            .background(
                MaterialTheme.colorScheme.background
            )
    )

    val arrowLeftDrawable = painterResource(id = R.drawable.arrow_left)
    // The padding comes before the height, so the row's total height is the inset plus the toolbar
    // dimension; for example, a 24dp inset and a 56dp toolbar give 80dp.
    val topBarModifier =
        modifier
            .padding(
                start = 0.dp,
                top = WindowInsets.statusBars.asPaddingValues().calculateTopPadding(),
                end = 0.dp, bottom = 0.dp
            )
            .height(dimensionResource(id = R.dimen.common_toolbar_height))
    Row(
        modifier = topBarModifier,
        horizontalArrangement = Arrangement.Start, verticalAlignment = Alignment.Top
    ) {
        // The clickable sits after the padding, so the padded margin around the arrow does not
        // respond to taps. A null contentDescription leaves the button without an accessibility
        // label.
        Image(
            painter = arrowLeftDrawable,
            contentDescription = null,
            modifier = Modifier
                .padding(
                    start = dimensionResource(R.dimen.default_padding),
                    top = dimensionResource(R.dimen.ten_padding),
                    end = 0.dp,
                    bottom = 0.dp
                )
                .clickable { onBackClick.invoke() }
        )
        // The weight gives the title whatever width is left after the arrow and the 50dp spacer.
        ToolbarTitleText(
            modifier = Modifier
                .weight(1f)
                .padding(dimensionResource(R.dimen.very_thin_padding)),
            text = stringResource(R.string.add_playlist_screen__add_playlist_label)
        )
        // Reserves 50dp at the row's end, so the title's weighted width stops that far short of
        // the right edge.
        Spacer(modifier = Modifier.width(50.dp))
    }

}
