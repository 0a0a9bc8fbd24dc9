/*
 * Lays out a TV weather screen as a row: a left column, 57% of the row wide, stacks a highlights
 * card above either an ad video or a daily forecast card, and an hourly forecast card fills the
 * rest. Each card's data comes from the same WeatherResponse through mapper extensions; the daily
 * list reuses the hourly mapping and then groups it. The ad PlayerView is requested once through
 * initAds, kept in remembered state so the column recomposes when it arrives, and released through
 * a DisposableEffect when the screen leaves composition.
 */
package com.ralteza.presentation.tv.features.weather.info

import androidx.compose.foundation.focusable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.viewinterop.AndroidView
import androidx.media3.ui.PlayerView
import com.ralteza.data.db.weather.data.WeatherDesc
import com.ralteza.data.db.weather.data.WeatherList
import com.ralteza.data.db.weather.data.WeatherResponse
import com.ralteza.framework.R
import com.ralteza.presentation.tv.features.weather.info.daily.TvWeatherDailyCard
import com.ralteza.presentation.tv.features.weather.info.highlights.TvWeatherHighlightsCard
import com.ralteza.presentation.tv.features.weather.info.hourly.TvWeatherHourlyCard
import com.ralteza.presentation.tv.features.weather.mappers.toWeatherDailyMap
import com.ralteza.presentation.tv.features.weather.mappers.toWeatherHighlights
import com.ralteza.presentation.tv.features.weather.mappers.toWeatherHourly
import com.ralteza.presentation.tv.theme.TvAppMainTheme

@Composable
fun TvWeatherInfoScreen(
    modifier: Modifier = Modifier,
    showAds:Boolean = false,
    weatherResponse: WeatherResponse = WeatherResponse(),
    initAds: (() -> PlayerView?)? = null,
    releaseAdsPlayer: (() -> Unit)? = null
) {
    // Remembered so the view survives recomposition; it starts null, so the first frame never
    // shows the ad, even with showAds true.
    val exoPlayer: MutableState<PlayerView?> = remember { mutableStateOf(null) }

    // Keyed on Unit, so this runs once per entry into composition and ignores later changes to
    // initAds; writing the state triggers the recomposition that shows the ad.
    LaunchedEffect(Unit) {
        exoPlayer.value = initAds?.invoke()
    }
    DisposableEffect(
        key1 = Unit,
        effect = {
            onDispose {
                // Release the ads player and detach it from the view when leaving the screen
                releaseAdsPlayer?.invoke()
                // Releases the underlying player before clearing the view's reference, so the view
                // no longer holds a released player.
                exoPlayer.value?.player?.release()
                exoPlayer.value?.player = null
            }
        }
    )
    Row(
        modifier = modifier
    ) {
        // On a 1920 px wide row this column gets about 1094 px; the hourly card measures after it
        // and gets what is left.
        Column(
            modifier = Modifier.fillMaxWidth(0.57f),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // Takes half the column's height; the ad or daily card below it fills the remaining
            // half.
            TvWeatherHighlightsCard(
                modifier = Modifier
                    .focusable(false)
                    .padding(dimensionResource(id = R.dimen.twelve_padding))
                    .fillMaxHeight(0.5f)
                ,
                data = weatherResponse.toWeatherHighlights()
            )
            // The ad renders only after initAds has returned a PlayerView; the daily card renders
            // whenever ads are off. With ads on and no initAds, this column shows the highlights alone.
            exoPlayer.value.let { playerView ->
                if(showAds && playerView != null)
                    // The factory returns the view that initAds already built, rather than
                    // creating a new one.
                    AndroidView(
                        factory = {
                            playerView
                        },
                        modifier = Modifier
                            .focusable(false)
                            .padding(dimensionResource(id = R.dimen.twelve_padding))
                            .fillMaxSize()

                    )
                else if(!showAds)
                    // Hourly entries are grouped by toWeatherDailyMap, and the map's values, in
                    // its iteration order, become the daily rows.
                    TvWeatherDailyCard(
                        modifier = Modifier
                            .padding(dimensionResource(id = R.dimen.twelve_padding))
                            .focusable(false)
                            .fillMaxHeight()
                        ,
                        weatherDaily = weatherResponse.list.map { it.toWeatherHourly() }.toWeatherDailyMap().values.toList()
                    )
            }
        }
        // fillMaxWidth here means the width the left column leaves, because the Row measures its
        // children in order.
        TvWeatherHourlyCard(
            modifier = Modifier
                .focusable(false)
                .padding(dimensionResource(id = R.dimen.twelve_padding))
                .fillMaxWidth(),
            weatherHourly = weatherResponse.list.map {
                // Each list entry maps to one hourly item, so an empty list gives an empty hourly
                // card.
                it.toWeatherHourly()
            }
        )
    }
}

@Preview
@Composable
private fun TvWeatherInfoScreenPreview() {
    // The preview passes one WeatherList that holds a single default WeatherDesc, with showAds on
    // and no initAds.
    TvAppMainTheme(
        content = {
            TvWeatherInfoScreen(
                weatherResponse = WeatherResponse(
                    list = listOf(
                        WeatherList(
                            weatherDescs = listOf(
                                WeatherDesc()
                            )
                        )
                    )
                ),
                modifier = Modifier
                    .padding(
                        start = 200.dp
                    ),
                showAds = true
            )
        }
    )
}
