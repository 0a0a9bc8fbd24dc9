/*
 * Draws a tappable rounded label showing a category name, placed inside a full-width row by the
 * given alignment; it keeps no state and only passes taps on to onClick.
 */
package com.ralteza.presentation.mobile.features.player

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.ralteza.framework.R
import com.ralteza.presentation.mobile.theme.MobileAppMainTheme

@Composable
fun ContentGroupButton(
    categoryName: String,
    onClick: () -> Unit,
    alignment: Alignment = Alignment.CenterStart
) {
    // The outer Box fills the width so the alignment can place the label: the default CenterStart
    // puts it at the start edge, while CenterEnd would push it to the end.
    Box(
        modifier = Modifier.fillMaxWidth()
    ) {
        // The order of modifiers matters here. The first padding comes before clip and background,
        // so it acts as an outer margin. The 15 by 5 dp padding comes after background, so it is
        // spacing inside the coloured shape. Because clickable follows that inner padding, taps
        // register only over the text area, not over that padding ring.
        Box(
            modifier = Modifier
                .padding(
                    horizontal = dimensionResource(R.dimen.default_padding),
                    vertical = dimensionResource(R.dimen.half_padding)
                )
                .clip(RoundedCornerShape(8.dp))
                .background(color = MaterialTheme.colorScheme.primaryContainer)
                .padding(horizontal = 15.dp, vertical = 5.dp)
                .align(alignment)
                .clickable(onClick = onClick)
        ) {
            Text(
                modifier = Modifier,
                text = categoryName,
                color = MaterialTheme.colorScheme.surfaceVariant,
                style = MaterialTheme.typography.bodySmall
            )
        }
    }
}

@Preview
@Composable
fun ContentGroupButtonPreview() {
    // The preview wraps the button in MobileAppMainTheme and passes a no-op click handler, since
    // it only shows the layout.
    MobileAppMainTheme {
        ContentGroupButton(categoryName = "Sample Category", onClick = { }, alignment = Alignment.CenterStart)
    }
}
