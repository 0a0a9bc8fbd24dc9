/*
 * Shows a credits section for a title: a "Director" heading with the directors text, then an
 * "Actors" heading with the actors text, each only when its string is non-empty, inside a
 * full-width padded box.
 */
package com.ralteza.presentation.mobile.features.xtream.common

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.Spacer
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import com.ralteza.framework.R
import com.ralteza.presentation.mobile.theme.MobileAppMainTheme

/**
 * Both strings default to empty, so a caller passing neither gets only the padded, empty box.
 */
@Composable
fun XtreamInformationBlock(
    modifier: Modifier = Modifier,
    directors: String = "",
    actors: String = ""
) {
    // The caller's modifier comes first, and full width plus padding from dimension resources are
    // chained after it.
    Box(
        modifier =
            modifier
                .fillMaxWidth()
                .padding(
                    horizontal = dimensionResource(R.dimen.default_padding),
                    vertical = dimensionResource(R.dimen.fat_padding)
                ),
        contentAlignment = Alignment.TopStart,
    ) {
        Column(
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            // Each section checks only its own string, so passing just actors shows the Actors
            // heading and text with nothing above them.
            if (directors.isNotEmpty()) {
                Text(
                    text = "Director",
                    color = MaterialTheme.colorScheme.onPrimary,
                    style = MaterialTheme.typography.titleLarge
                )

                Text(
                    text = directors,
                    style = MaterialTheme.typography.bodyMedium
                )
            }

            // The 20dp gap appears only when both sections render, e.g. directors "A" and actors
            // "B"; if either is empty, no stray space is left.
            if (directors.isNotEmpty() && actors.isNotEmpty()) {
                Spacer(modifier = Modifier.height(20.dp))
            }

            if (actors.isNotEmpty()) {
                Text(
                    text = "Actors",
                    color = MaterialTheme.colorScheme.onPrimary,
                    style = MaterialTheme.typography.titleLarge
                )

                Text(
                    text = actors,
                    style = MaterialTheme.typography.bodyMedium
                )
            }
        }
    }
}

@Preview
@Composable
private fun MovieInformationBlockPreview() {
    MobileAppMainTheme {
        // All defaults are used here, so the preview shows only the empty padded box inside the
        // theme.
        XtreamInformationBlock()
    }
}
