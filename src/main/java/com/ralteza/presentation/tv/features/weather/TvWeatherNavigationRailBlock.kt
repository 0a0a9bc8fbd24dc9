/*
 * Builds the weather screen's side panel: a heading above a navigation rail of countries. The rail
 * shows the prebuilt focus-requester and item pairs. When the rail reports a selection, it is
 * matched back to a CountryInfo from the separate countries list by name and passed to the caller.
 * Drawer focus is shared with the rail through the passed MutableState.
 */
package com.ralteza.presentation.tv.features.weather

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource
import androidx.tv.material3.MaterialTheme
import androidx.tv.material3.Text
import com.ralteza.data.db.weather.data.CountryInfo
import com.ralteza.domain.uidata.TvNavigationRailItem
import com.ralteza.framework.R
import com.ralteza.presentation.tv.features.catalog.TvContentNavigationRail

/**
 * countriesPairs and countries should describe the same countries, because a selection whose id
 * and title both miss every name in countries is silently ignored.
 */
@Composable
fun TvWeatherNavigationRailBlock(
    currentCategoryId: String,
    countriesPairs: List<Pair<FocusRequester, TvNavigationRailItem>> = emptyList(),
    countries: List<CountryInfo> = emptyList(),
    onCountrySelected: ((CountryInfo) -> Unit)? = null,
    isDrawerFocusedState: MutableState<Boolean> = mutableStateOf(value = false),
) {
    Column(
        modifier = Modifier
            .background(color = MaterialTheme.colorScheme.surfaceVariant)
            .fillMaxHeight(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // The title is fixed white with default_padding on all sides, drawn over the
        // surfaceVariant background.
        Text(
            modifier = Modifier
                .align(alignment = Alignment.Start)
                .padding(all = dimensionResource(id = R.dimen.default_padding)),
            text = stringResource(R.string.tv__weather_screen__title),
            color = Color.White,
            style = MaterialTheme.typography.headlineSmall
        )
        // The rail reports a selection as an id and a title, and the lambda below resolves them to
        // a country.
        TvContentNavigationRail(
            currentCategoryId = currentCategoryId,
            items = countriesPairs,
            onCategorySelect = { id, title ->
                // Match the country by id first, then fall back to the title
                val country = countries.firstOrNull { it.name == id }
                    ?: countries.firstOrNull { it.name == title }
                    ?: return@TvContentNavigationRail

                if (onCountrySelected != null) {
                    // For example, an id "FR" with title "France" and a country named "France"
                    // gives that country; a null callback drops the selection.
                    onCountrySelected(country)
                }
            },
            isDrawerFocusedState = isDrawerFocusedState
        )
    }
}
