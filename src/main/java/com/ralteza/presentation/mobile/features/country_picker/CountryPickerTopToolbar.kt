/*
 * Draws the country picker's top bar just below the status bar. It stacks a back arrow and a title
 * in one fixed-height, full-width box, and arrow taps go to the caller's callback.
 */
package com.ralteza.presentation.mobile.features.country_picker

import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.asPaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.statusBars
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import com.ralteza.framework.R
import com.ralteza.presentation.mobile.features.common.ToolbarTitleText
import com.ralteza.presentation.mobile.theme.MobileAppMainTheme

@Composable
fun CountryPickerTopToolbar(
    modifier: Modifier = Modifier,
    onBackPressed: () -> Unit = {}
) {
    // The top padding equals the status bar inset and comes before height, so the fixed height is
    // measured below that inset.
    Box(
        modifier = modifier
            .padding(top = WindowInsets.statusBars.asPaddingValues().calculateTopPadding())
            .height(dimensionResource(R.dimen.country_picker_toolbar_height))
            .fillMaxWidth(),
        contentAlignment = Alignment.TopStart
    ) {
        // Padding comes before clickable, so only the icon box reacts to taps, not its margins.
        Box(
            modifier = Modifier
                .padding(
                    start = dimensionResource(R.dimen.default_padding),
                    top = dimensionResource(R.dimen.thirteen_padding)
                )
                .clickable { onBackPressed() },
            contentAlignment = Alignment.TopStart
        ) {
            Image(
                painter = painterResource(R.drawable.arrow_left),
                contentDescription = null,
                modifier = Modifier
                    .size(dimensionResource(R.dimen.country_picker_icon_size))
            )
        }

        // Drawn after the arrow in the same TopStart box, so it paints above the arrow where they
        // overlap. Only its top offset is set here.
        ToolbarTitleText(
            modifier = Modifier
                .padding(top = dimensionResource(R.dimen.thin_padding)),
            text = stringResource(R.string.select_country_label)
        )
    }
}

@Preview
@Composable
fun PreviewCountryPickerToolbar() {
    // The default empty callback leaves the preview's arrow inert.
    MobileAppMainTheme {
        CountryPickerTopToolbar()
    }
}
