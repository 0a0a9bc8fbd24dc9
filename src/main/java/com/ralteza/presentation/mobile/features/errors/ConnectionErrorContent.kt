/*
 * Shows a full-screen connection error message with a button for trying again.
 * ConnectionErrorScreen gets the home and loading view models from the Compose viewModel() helper
 * and gives ConnectionErrorScreenContent one callback that tells both of them the error was
 * dismissed. The content composable takes only that callback, so it can be drawn without any view
 * model, as the preview does.
 */
package com.ralteza.presentation.mobile.features.errors

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.lifecycle.viewmodel.compose.viewModel
import com.ralteza.domain.viewmodel.HomeScreenViewModel
import com.ralteza.domain.viewmodel.LoadingViewModel
import com.ralteza.framework.R
import com.ralteza.presentation.mobile.theme.MobileAppMainTheme

@Composable
fun ConnectionErrorScreen(
    homeScreenViewModel: HomeScreenViewModel = viewModel(),
    loadingViewModel: LoadingViewModel = viewModel(),
) {
    // Each tap calls the home view model first and then the loading view model, both through one
    // lambda.
    ConnectionErrorScreenContent(
        onInternetErrorDismissClick = {
            homeScreenViewModel.onInternetErrorDismissClick()
            loadingViewModel.onInternetErrorDismissClick()
        }
    )
}

@Composable
internal fun ConnectionErrorScreenContent(
    onInternetErrorDismissClick: () -> Unit
) {
    Box(
        modifier = Modifier
            .fillMaxSize()
    ) {
        Column(
            modifier = Modifier
                .align(Alignment.Center)
                .padding(dimensionResource(R.dimen.fat_padding))
        ) {
            // The title and the message are joined into one Text with a blank line between them,
            // so both share one style and are centred together.
            Text(
                text = stringResource(R.string.connection_error_screen__title) +
                        "\n\n" +
                        stringResource(R.string.connection_error_screen__message),
                color = MaterialTheme.colorScheme.onBackground,
                style = MaterialTheme.typography.headlineSmall,
                textAlign = TextAlign.Center
            )
            Spacer(Modifier.height(dimensionResource(R.dimen.sixty_padding)))
            // The padding sits on the inner Text, so the clickable and coloured area takes in that
            // padding and not just the label.
            Box(
                modifier = Modifier
                    .clickable(onClick = { onInternetErrorDismissClick() })
                    .align(Alignment.CenterHorizontally)
                    .background(MaterialTheme.colorScheme.primary)
            ) {
                Text(
                    text = "Try again",
                    modifier = Modifier.padding(all = dimensionResource(R.dimen.default_padding)),
                    color = MaterialTheme.colorScheme.onSurface,
                    style = MaterialTheme.typography.titleMedium
                )
            }
        }
    }
}

@Preview
@Composable
fun PreviewConnectionErrorContent() {
    MobileAppMainTheme {
        // The empty callback means a tap in the preview does nothing.
        ConnectionErrorScreenContent(
            onInternetErrorDismissClick = {}
        )
    }
}
