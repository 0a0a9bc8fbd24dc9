/*
 * Draws an image from a drawable resource, a half_padding gap and white bodySmall text in a
 * vertically centred row. half_padding below the row spaces several of these rows when they are
 * stacked.
 */
package com.ralteza.presentation.tv.features.weather.info.highlights

import androidx.annotation.DrawableRes
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.tv.material3.MaterialTheme
import androidx.tv.material3.Text
import com.ralteza.framework.R

/**
 * An icon followed by one line of text, such as the location or the date of the highlights.
 */
@Composable
fun TvWeatherHighlightsImageRow(@DrawableRes iconRes: Int, text: String) {
    Row(
        modifier = Modifier.padding(bottom = dimensionResource(R.dimen.half_padding)),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // The icon is decorative, so accessibility reads only the text; painterResource draws it
        // at its intrinsic size.
        Image(painter = painterResource(iconRes), contentDescription = null)
        Spacer(modifier = Modifier.width(dimensionResource(R.dimen.half_padding)))
        // The text has no line limit, so long text wraps beside the icon.
        Text(text = text, style = MaterialTheme.typography.bodySmall, color = Color.White)
    }
}
