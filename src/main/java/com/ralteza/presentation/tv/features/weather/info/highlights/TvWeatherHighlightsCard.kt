/*
 * Builds a TV weather card from one WeatherHighlights value. The card is split into two areas. On
 * the left, a column stacks the highlights part above the location and date part, with a white
 * horizontal divider between them. On the right, after a white vertical divider, sits today's
 * highlights part. All three parts receive the same padding modifier and data.
 */
package com.ralteza.presentation.tv.features.weather.info.highlights

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.VerticalDivider
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.tooling.preview.Devices
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.tv.material3.MaterialTheme

import com.ralteza.data.db.weather.data.WeatherCity
import com.ralteza.data.weather.models.WeatherHighlights
import com.ralteza.framework.R
import com.ralteza.presentation.tv.theme.TvAppMainTheme

@Composable
fun TvWeatherHighlightsCard(
    modifier: Modifier = Modifier,
    data : WeatherHighlights
){
    // One padding Modifier, built from a dimension resource, is shared by all three parts so their
    // inner spacing matches.
    val dimPadding = Modifier.padding(dimensionResource(R.dimen.ultra_thin_padding))

    // The caller's modifier comes first, so its size applies before the shadow. Because shadow
    // clips by default when elevation is above zero, the background is painted inside the 14dp
    // rounded shape.
    Box(
        modifier
            .shadow(
                elevation = 8.dp,
                shape = RoundedCornerShape(14.dp)
            )
            .background(MaterialTheme.colorScheme.onSurface),
        contentAlignment = Alignment.TopStart
    ){

        Row(
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top
        ) {
            // This column takes 52% of the row's width; the divider and today's part share the
            // rest.
            Column(
                modifier = Modifier
                    .fillMaxHeight()
                    .fillMaxWidth(0.52f),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {

                TvWeatherHighlightsPart(dimPadding, data)

                HorizontalDivider( color = Color.White)

                TvWeatherLocationDatePart(dimPadding, data)

            }

            VerticalDivider(color = Color.White)

            TvWeatherTodayHighlightsPart(dimPadding, data)

        }

    }
}

@Composable
@Preview(showBackground= true, device = Devices.TV_1080p)
private fun TvWeatherHourlyBlockPreview(){
    val weatherCity = WeatherCity(
        country = "Spain",
        name = "Valencia"
    )
    val weatherHighlights = WeatherHighlights(
        id = 0,
        windSpeed = 20.0,
        main = "Test",
        city = weatherCity,
        date = 450000L,
        clouds = 30
    )

    // The theme wrapper supplies the MaterialTheme colour scheme that the card's background reads.
    TvAppMainTheme {
        TvWeatherHighlightsCard(
            data = weatherHighlights
        )
    }
}
