/*
 * Draws one row of a settings dialog: a tick icon, a gap, then a label of up to two lines, with
 * thin padding above and below. The row fills the width it is given and centres its children
 * vertically, and a preview shows it inside the app theme.
 */
package com.ralteza.presentation.tv.features.settings.dialog

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.tv.material3.MaterialTheme
import androidx.tv.material3.Text
import com.ralteza.framework.R
import com.ralteza.presentation.tv.theme.TvAppMainTheme

@Composable
fun TvTickRowElement(
    modifier: Modifier = Modifier,
    label: String,
    highlightText: String? = null
) {
    Row(
        modifier = modifier
            .padding(
                top = dimensionResource(R.dimen.thin_padding),
                bottom = dimensionResource(R.dimen.thin_padding)
            )
            .fillMaxWidth(),
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.Start
    ) {

        // The tick is decorative, so it has no content description. As the first child it takes
        // 10% of the row's width, for example 40dp of a 400dp row.
        Image(
            painter = painterResource(id = R.drawable.ic_tick),
            contentDescription = null,
            modifier = Modifier
                .fillMaxWidth(0.10f)
        )

        Spacer(Modifier.width(dimensionResource(R.dimen.default_padding)))

        // The label fills the width left after the tick and the gap, and wraps to at most two
        // lines.
        Text(
            text = label,
            modifier = Modifier
                .fillMaxWidth(),
            maxLines = 2,
            style = MaterialTheme.typography.bodySmall,
        )

        Spacer(Modifier.width(dimensionResource(R.dimen.fat_padding)))
    }
}

@Preview
@Composable
private fun TvTickRowElementPreview() {
    // Wraps the sample row in TvAppMainTheme and reads its label from string resources.
    TvAppMainTheme {
        TvTickRowElement(
            label = stringResource(R.string.core_language),
            highlightText = "English"
        )
    }
}
