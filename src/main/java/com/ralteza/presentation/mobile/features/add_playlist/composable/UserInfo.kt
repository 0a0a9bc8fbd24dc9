/*
 * Stacks a country field and an email field in a column, with a spacer sized by the fat_padding
 * dimension between them. The country value and its click handler come from AddPlaylistViewModel,
 * while the email field takes no arguments here.
 */
package com.ralteza.presentation.mobile.features.add_playlist.composable

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.dimensionResource
import androidx.lifecycle.viewmodel.compose.viewModel

import com.ralteza.domain.viewmodel.AddPlaylistViewModel
import com.ralteza.framework.R

@Composable
fun UserInfo(model: AddPlaylistViewModel = viewModel()) {
    // collectAsState recomposes this function on each new uiState emission, and .value reads the
    // current snapshot.
    val state = model.uiState.collectAsState().value
    Column(
        modifier = Modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // Passing the method reference sends each country tap straight to the view model.
        CountryField(userCountry = state.userCountry, onCountryClick = model::onCountryClick)
        Spacer(modifier = Modifier.height(dimensionResource(R.dimen.fat_padding)))
        EmailField()
    }
}
