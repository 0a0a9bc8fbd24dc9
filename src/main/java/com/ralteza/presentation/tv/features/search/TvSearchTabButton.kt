/*
 * Draws a rounded, outlined tab button for TV search screens whose unfocused background depends on
 * a selected flag, with two previews that show the unselected and selected states inside the app
 * theme.
 */
package com.ralteza.presentation.tv.features.search

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.tv.material3.Border
import androidx.tv.material3.Button
import androidx.tv.material3.ButtonDefaults
import androidx.tv.material3.MaterialTheme
import androidx.tv.material3.Text
import com.ralteza.framework.R
import com.ralteza.presentation.tv.theme.TvAppMainTheme

/**
 * A null onClick becomes an empty lambda while enabled stays true, so the button still takes D-pad
 * focus but does nothing when clicked; selected changes only the unfocused container colour,
 * because focusedContainerColor is fixed.
 */
@Composable
fun TvSearchTabButton(
    label: String,
    selected: Boolean = false,
    onClick: (() -> Unit)? = null
) {
    // ButtonDefaults.shape applies the same corner radius, read from a dimension resource, to
    // every interaction state.
    val shape = ButtonDefaults.shape(RoundedCornerShape(dimensionResource(R.dimen.default_rounded_corner)))
    // Content padding is set to zero so the Text's own 10dp horizontal padding alone sets the
    // label's inset; the 1dp onSurface border applies in all states.
    Button(
        onClick = onClick ?: {},
        enabled = true,
        colors = ButtonDefaults.colors(
            containerColor = if (selected) MaterialTheme.colorScheme.secondary else MaterialTheme.colorScheme.inverseSurface,
            contentColor = Color.White,
            focusedContainerColor = MaterialTheme.colorScheme.onPrimary,
            focusedContentColor = Color.White,
        ),
        shape = shape,
        border = ButtonDefaults.border(
            border = Border(
                border = BorderStroke(color = MaterialTheme.colorScheme.onSurface, width = 1.dp),
            ),
        ),
        contentPadding = PaddingValues(0.dp),
    ) {
        Text(
            text = label,
            modifier = Modifier.padding(horizontal = 10.dp, vertical = 0.dp),
            style = MaterialTheme.typography.bodySmall
        )
    }
}

@Preview
@Composable
private fun TvSearchTabButtonPreview() {
    TvAppMainTheme {
        TvSearchTabButton(stringResource(R.string.search_tab_all))
    }
}

@Preview
@Composable
private fun TvSearchTabButtonSelectedPreview() {
    TvAppMainTheme {
        TvSearchTabButton(stringResource(R.string.search_tab_all), selected = true)
    }
}
