/*
 * Fills its parent with a centered server-error message: a fixed title from resources, the error
 * text taken from the home view model's UI state, and a tappable Dismiss box. The box reports taps
 * back to that same view model, so what this screen shows next depends on how the view model's
 * state changes.
 */
package com.ralteza.presentation.mobile.features.errors

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.Spacer
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.lifecycle.viewmodel.compose.viewModel
import com.ralteza.domain.viewmodel.HomeScreenViewModel
import com.ralteza.framework.R

/**
 * The default viewModel() returns the instance held by the nearest ViewModelStoreOwner, so callers
 * under the same owner share one HomeScreenViewModel unless a model is passed in.
 */
@Composable
fun ServerErrorContent(
    model: HomeScreenViewModel = viewModel()
) {
    // collectAsState keeps collecting while this composable stays in composition and recomposes on
    // every new uiState value.
    val homeUiState by model.uiState.collectAsState()
    Box(modifier = Modifier.fillMaxSize()) {
        Column(modifier = Modifier.align(Alignment.Center)) {
            Text(
                text = stringResource(R.string.server_error_title),
                color = MaterialTheme.colorScheme.onBackground,
                textAlign = TextAlign.Center,
                style = MaterialTheme.typography.bodyMedium,
            )
            Text(
                text = homeUiState.serverError,
                color = MaterialTheme.colorScheme.onBackground,
                textAlign = TextAlign.Center,
                style = MaterialTheme.typography.headlineLarge
            )
            Spacer(modifier = Modifier.height(dimensionResource(R.dimen.fat_padding)))
            // The padding is on the inner Text, so it enlarges this box, and with it the clickable
            // and colored area.
            Box(
                modifier = Modifier
                    .clickable { model.onServerErrorDismissClick() }
                    .align(Alignment.CenterHorizontally)
                    .background(MaterialTheme.colorScheme.primary)
            ) {
                Text(
                    modifier = Modifier
                        .padding(dimensionResource(R.dimen.default_padding)),
                    text = "Dismiss",
                    color = MaterialTheme.colorScheme.onSurface,
                    style = MaterialTheme.typography.titleMedium
                )
            }
        }
    }
}
