/*
 * Draws a TV weather summary as a single row: an icon chosen from the highlights' id and date,
 * then a column with the temperature and its degree suffix above the main condition text. All text
 * is white, so it relies on a dark background behind it.
 */
package com.ralteza.presentation.tv.features.weather.info.highlights

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.tv.material3.MaterialTheme
import androidx.tv.material3.Text

import com.ralteza.data.weather.models.WeatherHighlights
import com.ralteza.framework.R
import com.ralteza.presentation.tv.features.weather.mappers.IconWeatherPresenter
import com.ralteza.presentation.tv.theme.TvAppMainTheme

/**
 * The default WeatherHighlights() lets the part be called with no data.
 */
@Composable
fun TvWeatherHighlightsPart(
    modifier: Modifier = Modifier,
    highlights: WeatherHighlights = WeatherHighlights(),
){
    // The icon is looked up again on every recomposition from both id and date. The result goes
    // straight into painterResource, so it must be a drawable resource id.
    val weatherIcon = IconWeatherPresenter.getWeatherIcon(
        code = highlights.id,
        date = highlights.date
    )

    Row(
        modifier=modifier.padding(dimensionResource(R.dimen.default_padding)),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment =  Alignment.CenterVertically
    ) {
        // A null contentDescription makes accessibility services treat the icon as decorative. The
        // condition is still conveyed by the text beside it.
        Image(
            painter = painterResource(weatherIcon),
            contentDescription = null,
            modifier = Modifier.size(dimensionResource(R.dimen.tv__weather_details_card_image_size))
        )
        Column(
            modifier=Modifier.padding(start = dimensionResource(R.dimen.half_padding)),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            Row(
                modifier= Modifier,
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Top
            ) {
                // The temperature is printed exactly as stored, with no rounding. The degree
                // suffix sits beside it in a smaller style, top-aligned so it reads like a
                // superscript.
                Text(
                    text = "${highlights.temp}",
                    color = Color.White,
                    style = MaterialTheme.typography.headlineLarge
                )
                Text(
                    text = stringResource(R.string.tv__weather_screen__degree_postfix),
                    color = Color.White,
                    style = MaterialTheme.typography.titleSmall
                )
            }
            Text(
                text = highlights.main,
                color = Color.White,
                style = MaterialTheme.typography.displayMedium
            )
        }
    }

}

/**
 * Renders the part with default data inside TvAppMainTheme.
 */
@Composable
private fun TvWeatherHighlightsPartPreview(){
    TvAppMainTheme {
        TvWeatherHighlightsPart()
    }
}
