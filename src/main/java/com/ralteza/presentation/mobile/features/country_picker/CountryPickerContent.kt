/*
 * Lays out the country picker screen as one column of back toolbar, search field, gap and country
 * list. It holds no state itself: it reads searchInput and displayCountries from the passed state
 * and forwards back, typing and selection events to the caller's callbacks, so the caller must
 * supply updated state for changes to appear.
 */
package com.ralteza.presentation.mobile.features.country_picker

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.dimensionResource
import com.ralteza.data.entity.Country
import com.ralteza.data.state.CountryPickerUiState
import com.ralteza.framework.R
import com.ralteza.presentation.mobile.features.common.PreviewMobileAppLight
import com.ralteza.presentation.mobile.theme.MobileAppMainTheme

/**
 * Every parameter has a default, so it can be called with no arguments, as the preview does.
 */
@Composable
fun CountryPickerContent(
    modifier: Modifier = Modifier,
    state: CountryPickerUiState = CountryPickerUiState(),
    onBackPressed: () -> Unit = {},
    onCountrySelected: (Country) -> Unit = {},
    onSearchInputChanged: (String) -> Unit = {},
) {
    Column(
        modifier = modifier
            .fillMaxWidth()
            .background(color = MaterialTheme.colorScheme.background),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {

        CountryPickerTopToolbar(onBackPressed = onBackPressed)
        // The field shows state.searchInput rather than local text, so typed text only appears
        // once the caller sends back new state.
        SearchCountryToolbar(searchInput = state.searchInput, onSearchInputChanged = onSearchInputChanged)
        Spacer(modifier = Modifier.height(dimensionResource(id = R.dimen.extra_fat_padding)))

        CountriesList(
            countries = state.displayCountries, onCountrySelected = onCountrySelected
        )

        // Takes whatever height the column still allows after the items above it.
        Spacer(modifier = Modifier.fillMaxHeight())
    }
}

/**
 * Shows the default empty state in the light theme.
 */
@PreviewMobileAppLight
@Composable
private fun PreviewCountryPicker() = MobileAppMainTheme {
    CountryPickerContent()
}
