/*
 * Shows the app's loading screen from the state of a LoadingViewModel. The state is collected as
 * Compose state, so each new value recomposes the screen. On recomposition it may navigate away,
 * show a connection error, or draw a full-screen Lottie splash. While loading is true, a loading
 * image and optional progress text are drawn over the splash. A tap anywhere on the splash asks
 * the view model to show an alert.
 */
package com.ralteza.presentation.mobile.features.loading

import android.widget.ImageView
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.viewinterop.AndroidView
import androidx.lifecycle.viewmodel.compose.viewModel
import com.airbnb.lottie.compose.animateLottieCompositionAsState
import com.airbnb.lottie.compose.LottieAnimation
import com.airbnb.lottie.compose.LottieCompositionSpec
import com.airbnb.lottie.compose.rememberLottieComposition
import com.ralteza.domain.viewmodel.LoadingViewModel
import com.ralteza.framework.R
import com.ralteza.presentation.mobile.features.errors.ConnectionErrorScreen
import com.ralteza.presentation.mobile.theme.MobileAppMainTheme

@Composable
fun LoadingScreenContent(
    model: LoadingViewModel = viewModel(),
) {

    // The value is read several times below, and each read sees the same snapshot for this
    // composition pass.
    val uiState = model.uiState.collectAsState()

    // Navigation needs all four flags to line up: loading and firstInit false, both intents
    // processed. For example, loading=false with reffererIntentProcessed=false keeps the user
    // here. Because the check sits in the composable body, it runs again on every recomposition
    // that meets it.
    if(!uiState.value.loading && !uiState.value.firstInit
        && uiState.value.baseIntentProcessed && uiState.value.reffererIntentProcessed) {
        // A new device is sent to add a playlist, and every other device goes to the home screen.
        if(uiState.value.isNewDevice) {
            model.navigateToAddPlaylist()
        }
        else model.navigateToHomeScreen()
    }

    val context = LocalContext.current

    // The error screen needs a non-empty message and a finished load. A null error or an empty
    // message falls through to the splash.
    if(uiState.value.error?.message?.isNotEmpty() == true && !uiState.value.loading){
        ConnectionErrorScreen()
    }
    else {
                    Box(
                        modifier = Modifier
                            .fillMaxSize()
                            .background(Color.Black)
                            .clickable {
                                // The composition's context is passed to showLoadingAlert, so the
                                // alert can use it.
                                model.showLoadingAlert(context)
                            },
                        contentAlignment = Alignment.TopStart
                    ) {

        // The splash is drawn first, so the Column below is layered on top of it.
        SplashAnimation()
        if (uiState.value.loading) {
            Column(
                Modifier
                    .align(Alignment.Center)
                    .padding(top = 190.dp)
                    .fillMaxHeight(),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {

                // With the Column's 190dp top padding, this spacer places the loading image about
                // 570dp below the Column's top.
                Spacer(modifier = Modifier.height(380.dp))

                // The factory builds the ImageView once when the view is created, and later
                // recompositions reuse it.
                AndroidView(
                    factory = { ctx ->
                        ImageView(ctx).apply {
                            setImageResource(R.drawable.loading_screen_animation)
                        }
                    },
                    modifier = Modifier
                        .fillMaxWidth()
                        .size(
                            width = dimensionResource(R.dimen.loading_image_size),
                            height = dimensionResource(R.dimen.loading_image_size)
                        )
                )
                Spacer(modifier = Modifier.height(20.dp))
                // When the message is empty, no Text is added, so nothing sits under the image.
                if (uiState.value.progressMessage.isNotEmpty()) {
                    Text(
                        text = uiState.value.progressMessage,
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(
                                start = dimensionResource(R.dimen.extra_fat_padding),
                                end = dimensionResource(R.dimen.extra_fat_padding)
                            ),
                        textAlign = TextAlign.Center
                    )
                }
            }
        }
    }
    }
}

@Composable
private fun SplashAnimation() {
    // The result's value stays null until the asset has been parsed.
    val compositionResult = rememberLottieComposition(LottieCompositionSpec.Asset("launch.json"))
    // With default arguments, the animation plays once and then stops on its last frame.
    val progress by animateLottieCompositionAsState(compositionResult.value)

    LottieAnimation(
        composition = compositionResult.value,
        progress = { progress },
        modifier = Modifier.fillMaxSize()
    )
}


/**
 * The preview builds its view model through the default viewModel() argument.
 */
@Preview(showBackground = true)
@Composable
private fun LoadingScreenContentPreview() {
    MobileAppMainTheme() {
        LoadingScreenContent()
    }

}
