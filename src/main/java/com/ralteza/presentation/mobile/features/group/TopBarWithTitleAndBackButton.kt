/*
 * Draws a top bar: a strip as tall as the status bar, filled with the theme background, and a row
 * with a back arrow and an optional title. The row is padded at the top by that same status-bar
 * height. A tap on the arrow goes to the caller's onBackClick if one is given, otherwise to
 * HomeScreenViewModel.onBackButtonClick.
 */
package com.ralteza.presentation.mobile.features.group

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.asPaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.statusBars
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.lifecycle.viewmodel.compose.viewModel

import com.ralteza.domain.viewmodel.HomeScreenViewModel
import com.ralteza.framework.R
import com.ralteza.presentation.mobile.features.common.ToolbarTitleText

/**
 * The default viewModel() resolves the HomeScreenViewModel scoped to the current
 * ViewModelStoreOwner, and the bar uses it only when onBackClick is null.
 */
@Composable
fun TopBarWithTitleAndBackButton(
    title: String? = null,
    onBackClick: (() -> Unit)? = null,
    homeScreenViewModel: HomeScreenViewModel = viewModel()
) {
    // The status bar's top inset in dp, used by both the strip and the row's top padding; it is
    // zero where there is no status bar inset.
    val topPadding = WindowInsets.statusBars.asPaddingValues().calculateTopPadding()

    // Top padding kadar boş alan üst bar arkaplan rengiyle doldurulur
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .height(topPadding)
            .background(MaterialTheme.colorScheme.background)
    )

    Row(
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top,
        modifier = Modifier
            .padding(top = topPadding)
            .height(dimensionResource(R.dimen.common_toolbar_height))
    ) {
        // With a null contentDescription, accessibility services do not describe the arrow.
        Image(
            painter = painterResource(R.drawable.arrow_left),
            contentDescription = null,
            modifier = Modifier
                .padding(
                    start = dimensionResource(R.dimen.default_padding),
                    top = dimensionResource(R.dimen.ten_padding)
                )
                .clickable {
                    // A caller's handler takes precedence, so passing one stops the view model
                    // fallback from running.
                    if (onBackClick != null)
                        onBackClick()
                    else
                        homeScreenViewModel.onBackButtonClick()
                }
        )

        // With a null title the row holds only the arrow; otherwise weight(1f) gives the title all
        // width left after the arrow.
        if (title != null) {
            ToolbarTitleText(
                modifier = Modifier
                    .weight(1f)
                    .padding(dimensionResource(R.dimen.very_thin_padding)),
                text = title
            )
        }
    }
}
