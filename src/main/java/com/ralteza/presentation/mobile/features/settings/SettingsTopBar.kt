/*
 * Draws the settings top bar. A strip as tall as the status bar inset is painted in the theme
 * background, and a row is padded down by that same inset. The row holds a clickable back arrow,
 * the settings title and a fixed spacer. The Box and the Row are emitted with no wrapping layout,
 * so how they sit relative to each other depends on the caller's container.
 */
package com.ralteza.presentation.mobile.features.settings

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

/**
 * onBackButtonClick defaults to an empty lambda, so the arrow stays clickable but does nothing
 * when no handler is passed.
 */
@Composable
fun SettingsTopBar(
  onBackButtonClick: () -> Unit = {},
) {
  // Fills the status bar area with the background color
  Box(
    modifier = Modifier
      .fillMaxWidth()
      .height(WindowInsets.statusBars.asPaddingValues().calculateTopPadding())
      .background(MaterialTheme.colorScheme.background)
  )
  // The height is applied after the top padding, so the row totals the status bar inset plus the
  // toolbar height.
  Row(
    modifier = Modifier
      .padding(
        top = WindowInsets.statusBars
          .asPaddingValues()
          .calculateTopPadding()
      )
      .height(dimensionResource(R.dimen.common_toolbar_height)),
    verticalAlignment = Alignment.Top,
    horizontalArrangement = Arrangement.Start
  ) {
    // clickable comes after padding, so only the drawable's own bounds respond to taps, not the
    // padded margin.
    Image(
      painter = painterResource(R.drawable.arrow_left),
      contentDescription = null,
      modifier = Modifier
        .padding(
          start = dimensionResource(R.dimen.default_padding),
          top = dimensionResource(R.dimen.ten_padding)
        )
        .clickable(onClick = onBackButtonClick)
    )
    // weight(1f) gives the title all the width left after the arrow and the 50 dp spacer.
    ToolbarTitleText(
      modifier = Modifier
        .weight(1f)
        .padding(dimensionResource(R.dimen.very_thin_padding)),
      text = stringResource(R.string.settings_screen__title_label),
    )
    // Reserves 50 dp at the end of the row that the weighted title cannot take.
    Spacer(Modifier.width(50.dp))
  }
}
