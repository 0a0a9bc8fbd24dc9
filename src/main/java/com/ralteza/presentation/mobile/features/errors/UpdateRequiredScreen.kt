/*
 * Shows a full-screen message that a newer app version is needed, with a single button under it.
 * UpdateRequiredScreen links this to a HomeScreenViewModel, by default the one viewModel()
 * returns, and passes the button click to it. UpdateRequiredScreenContent keeps no state of its
 * own and only draws the text and button, so the preview can render it without a view model.
 */
package com.ralteza.presentation.mobile.features.errors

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
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.sp
import androidx.lifecycle.viewmodel.compose.viewModel
import com.ralteza.domain.viewmodel.HomeScreenViewModel
import com.ralteza.framework.R
import com.ralteza.presentation.common.composable.FullWidthButton
import com.ralteza.presentation.mobile.theme.MobileAppMainTheme

@Composable
fun UpdateRequiredScreen(
    newVersion: String,
    model: HomeScreenViewModel = viewModel()
) {
    // LocalContext can only be read inside a composable, so it is captured here while composing
    // and used later when the click handler runs.
    val ctx = LocalContext.current
    UpdateRequiredScreenContent(newVersion) {
        model.onUpdateButtonClick(ctx)
    }
}

@Composable
internal fun UpdateRequiredScreenContent(newVersion: String, onUpdateButtonClick: () -> Unit) {
    Box(Modifier.fillMaxSize()) {
        // The Box fills the screen so that this padded Column can be centred both ways inside it.
        Column(
            modifier = Modifier
                .align(Alignment.Center)
                .padding(dimensionResource(R.dimen.fat_padding))
        ) {
            // newVersion is put into the formatted string resource as its argument.
            Text(
                text = stringResource(
                    R.string.update_required_screen__message,
                    newVersion
                ),
                color = MaterialTheme.colorScheme.onSurface,
                style = MaterialTheme.typography.headlineMedium.copy(fontSize = 24.sp),
                textAlign = TextAlign.Left
            )
            Spacer(
                Modifier.height(
                    dimensionResource(R.dimen.sixty_padding)
                )
            )
            FullWidthButton(
                onClick = { onUpdateButtonClick() },
                textResId = R.string.update_required_screen__button
            )
        }
    }
}

@Preview(showBackground = true)
@Composable
fun PreviewUpdateRequiredScreenContent() {
    MobileAppMainTheme {
        // A fixed version and an empty callback let the preview render without creating a view
        // model.
        UpdateRequiredScreenContent("1", {})
    }
}
