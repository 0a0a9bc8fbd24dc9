/*
 * Shows countries in a scrolling column, grouped into sections whose letter header stays pinned at
 * the top while that section scrolls. CountriesList walks the sections, and for each one adds a
 * LetterHeader followed by one CountryItem per country. Tapping a row hands that Country to the
 * caller's callback.
 */
package com.ralteza.presentation.mobile.features.country_picker

import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.clickable
import androidx.compose.foundation.focusable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import com.ralteza.data.data.UserCountryItemUi
import com.ralteza.data.entity.Country
import com.ralteza.framework.R
import com.ralteza.presentation.mobile.theme.MobileAppMainTheme

/**
 * The opt-in is needed because stickyHeader is an experimental API in Compose foundation.
 */
@OptIn(ExperimentalFoundationApi::class)
@Composable
fun CountriesList(
    countries : List<UserCountryItemUi> = emptyList() ,
    onCountrySelected : (Country)->Unit = {}
) {

    LazyColumn(
        modifier = Modifier
            .padding(
                horizontal = dimensionResource(R.dimen.default_padding),
                vertical = 0.dp
            )
            .focusable()
    ) {
        // Sections and their countries appear in the order given, since nothing here sorts them;
        // an empty list draws no rows.
        for (section in countries) {
            stickyHeader {
                LetterHeader(section.letter)
            }

            // No key is passed, so rows are identified by their position within the section.
            items(section.countries) { country ->
                CountryItem(country ,onCountrySelected )
            }
        }
    }
}


@Composable
fun LetterHeader(letter: String) {
    Text(
        text = letter,
        color = MaterialTheme.colorScheme.onBackground,
        style = MaterialTheme.typography.bodyMedium
    )
}

@Composable
fun CountryItem(country: Country ,onCountrySelected : (Country)->Unit) {
    Box(
        modifier = Modifier
            .height(dimensionResource(R.dimen.country_picker_country_height))
            .fillMaxWidth()
            .clickable { onCountrySelected(country) }
    ) {
        Text(
            text = country.display,
            color = MaterialTheme.colorScheme.onSurface,
            style = MaterialTheme.typography.bodyMedium,
            modifier = Modifier.padding(top = dimensionResource(R.dimen.thirteen_padding))
        )
    }
}

@Composable
@Preview(showBackground = true)
fun PreviewCountriesList() {
    MobileAppMainTheme {
        // The default arguments give an empty list, so the preview shows only the themed
        // background.
        CountriesList()
    }

}
