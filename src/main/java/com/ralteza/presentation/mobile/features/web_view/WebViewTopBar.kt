/*
 * Draws a top bar for the web-view screen, inside a row of the common toolbar height: a back arrow
 * that calls the supplied callback, then the title text filling the remaining width.
 */
package com.ralteza.presentation.mobile.features.web_view

import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp

import com.ralteza.framework.R
import com.ralteza.presentation.mobile.features.common.ToolbarTitleText

@Composable
fun WebViewTopBar(title: String, onBackClick: () -> Unit) {
    Row (
        modifier = Modifier
            .height(dimensionResource(id = R.dimen.common_toolbar_height)),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top
    ) {
        // Padding comes before clickable in the modifier chain, so the padded space around the
        // arrow does not respond to taps. Only the image bounds call onBackClick. With a null
        // content description, accessibility services get no label.
        Image(
            painter = painterResource(id = R.drawable.arrow_left),
            contentDescription = null,
            modifier = Modifier
                .padding(
                    start = dimensionResource(id = R.dimen.default_padding),
                    top = dimensionResource(id = R.dimen.ten_padding),
                )
                .clickable(
                    onClick = onBackClick,
                )
        )

        // Weight 1f makes the title take whatever width the arrow and the trailing spacer leave.
        ToolbarTitleText(
            modifier = Modifier
                .weight(1f)
                .padding(
                    dimensionResource(id = R.dimen.very_thin_padding)
                ),
            text = title
        )

        // Reserves 50 dp at the row's end, so the title never reaches the right edge.
        Spacer(modifier = Modifier.width(50.dp))
    }
}
