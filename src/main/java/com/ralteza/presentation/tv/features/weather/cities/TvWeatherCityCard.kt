/*
 * Draws one city as a fixed-size outlined TV card with its name centred in white text, plus a
 * preview that wraps the card in the app theme. Clicks go to an optional callback, and nothing
 * happens when none is given. The caller's modifier is extended with the size and padding rather
 * than replaced.
 */
package com.ralteza.presentation.tv.features.weather.cities

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.tv.material3.CardDefaults
import androidx.tv.material3.MaterialTheme
import androidx.tv.material3.Text
import com.ralteza.data.db.weather.data.CityInfo
import com.ralteza.framework.R
import com.ralteza.presentation.tv.common.TvOutlineCard
import com.ralteza.presentation.tv.theme.TvAppMainTheme

@Composable
fun TvWeatherCityCard(
    modifier: Modifier = Modifier,
    cityInfo: CityInfo = CityInfo(),
    onClick: (() -> Unit)? = null,
) {
    // Size is applied before padding, so the 160 by 90 dp area includes the half padding, and the
    // visible card is smaller by that padding on each side.
    TvOutlineCard(
        modifier = modifier.size(160.dp, 90.dp).padding(dimensionResource(R.dimen.half_padding)),
        shape = CardDefaults.shape(RoundedCornerShape(dimensionResource(R.dimen.default_rounded_corner))),
        colors = CardDefaults.colors(MaterialTheme.colorScheme.onSurface, Color.White),
        onClick = { onClick?.invoke() },
    ) {
        Box(Modifier.fillMaxSize(), contentAlignment = Alignment.TopStart) {
            Text(
                modifier = Modifier.align(alignment = Alignment.Center).padding(dimensionResource(R.dimen.thin_padding)),
                text = cityInfo.name ?: "",
                color = Color.White,
                maxLines = 2,
                style = MaterialTheme.typography.bodyMedium,
            )
        }
    }
}

@Preview
@Composable
fun TvWeatherCityCardPreview() {
    TvAppMainTheme {
        TvWeatherCityCard(cityInfo = CityInfo(name = "Saint-Petersburg"))
    }
}
