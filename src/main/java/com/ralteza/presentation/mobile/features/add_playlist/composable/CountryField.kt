/*
 * Draws a full-width, rounded, clickable card that shows a fixed country label above the
 * caller-supplied country text, with a down-arrow icon at its right edge. It holds no state: the
 * shown text comes only from userCountry, and a tap is only forwarded to onCountryClick. After any
 * selection, the caller must pass the new userCountry itself.
 */
package com.ralteza.presentation.mobile.features.add_playlist.composable

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.focusable
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import com.ralteza.framework.R
import com.ralteza.presentation.mobile.theme.MobileAppMainTheme

/**
 * Every parameter has a default, so the field can be placed with no arguments, and a trailing
 * lambda binds to onCountryClick because it is the last parameter.
 */
@Composable
fun CountryField(
    modifier: Modifier = Modifier,
    userCountry: String = "",
    onCountryClick: () -> Unit = {},
) {
    // Only the background gets the rounded shape, which gives the card its rounded look; clickable
    // then makes the whole box respond to taps.
    Box(
        modifier = modifier
            .background(
                color = MaterialTheme.colorScheme.primaryContainer,
                shape = RoundedCornerShape(dimensionResource(R.dimen.default_rounded_corner)),
            )
            .fillMaxWidth()
            .clickable(onClick = onCountryClick)
            .focusable(),
        contentAlignment = Alignment.TopStart,
    ) {
        Row(
            modifier = Modifier,
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top,
        ) {
            Column(
                modifier = Modifier.padding(start = dimensionResource(R.dimen.default_padding)),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start,
            ) {
                Text(
                    text = stringResource(R.string.add_playlist_screen__country_label),
                    modifier = Modifier.padding(top = dimensionResource(R.dimen.thin_padding)),
                    color = MaterialTheme.colorScheme.onBackground,
                    style = MaterialTheme.typography.bodySmall,
                )
                Text(
                    text = userCountry,
                    modifier = Modifier.padding(top = dimensionResource(R.dimen.ultra_thin_padding)),
                    color = MaterialTheme.colorScheme.onSurface,
                    style = MaterialTheme.typography.bodyLarge,
                )
                // Adds space under the value text equal to the label's top padding, so the gaps
                // above and below the text block match.
                Spacer(modifier = Modifier.height(dimensionResource(R.dimen.thin_padding)))
            }
            // With weight 1 this spacer takes all width left over in the row, which pushes the
            // arrow to the card's end.
            Spacer(modifier = Modifier.weight(1f))
            // The arrow has no content description, so accessibility services skip it and the two
            // texts carry the meaning.
            Image(
                painter = painterResource(R.drawable.arrow_down),
                contentDescription = null,
                modifier = Modifier.padding(
                    top = dimensionResource(R.dimen.extra_fat_padding),
                    end = dimensionResource(R.dimen.default_padding),
                )
            )
        }
    }
}

@Preview
@Composable
private fun CountryFieldPreview() {
    // The trailing lambda fills onCountryClick, and userCountry keeps its default.
    MobileAppMainTheme { CountryField {} }
}
