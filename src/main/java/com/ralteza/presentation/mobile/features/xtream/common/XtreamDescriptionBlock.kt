/*
 * Shows a free-text description as a full-width block: a Box supplies the outer padding, and a
 * Column stacks the text above a fixed gap, both aligned top-start.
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

import com.ralteza.framework.R as framework
import com.ralteza.presentation.mobile.theme.MobileAppMainTheme

@Composable
fun XtreamDescriptionBlock(
    description: String,
) {
    // Both paddings come from framework dimension resources: default_padding on the sides and
    // fat_padding above and below.
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .padding(
                horizontal = dimensionResource(framework.dimen.default_padding),
                vertical = dimensionResource(framework.dimen.fat_padding)
            ),
        contentAlignment = Alignment.TopStart
    ) {
        Column(
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // No maxLines or overflow is set, so a long description wraps onto as many lines as it
            // needs.
            Text(
                text = description,
                style = MaterialTheme.typography.bodyMedium
            )
            // This 20 dp gap adds to the Box's bottom padding.
            Spacer(modifier = Modifier.height(20.dp))
        }
    }
}

@Preview
@Composable
private fun InactiveButtonsPreview() {
    // Wrapping in MobileAppMainTheme makes bodyMedium resolve to the app's typography in the
    // preview.
    MobileAppMainTheme {
    XtreamDescriptionBlock(
        "Adventure time is an American animated youth television series created by Pendleton Ward that premiered on Cartoon"
    )
    }
}
