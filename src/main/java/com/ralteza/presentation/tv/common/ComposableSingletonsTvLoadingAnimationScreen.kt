/*
 * Keeps one instance of each composable lambda for the TV loading screen in static fields, so
 * every use shares the same object. Two of them draw the progress ring and the label here. The
 * other four forward to sibling-file values, where lambda4 and lambda6 wrap lambda3 and lambda5 in
 * a Surface.
 */
package com.ralteza.presentation.tv.common

import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.scale
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import com.ralteza.framework.R

object ComposableSingletonsTvLoadingAnimationScreen {
    @JvmField
    val lambda1: @Composable () -> Unit = @Composable {
        // Progress is a fixed LoadingTokens value, so the ring draws as determinate at a constant
        // fill rather than spinning. The track reuses the indicator color with only its alpha
        // changed.
        CircularProgressIndicator(
            progress = { LoadingTokens.Progress },
            color = colorResource(R.color.loading_indicator),
            modifier = Modifier.scale(LoadingTokens.ScaleFactor),
            strokeWidth = LoadingTokens.StrokeWidth,
            trackColor = colorResource(R.color.loading_indicator).copy(alpha = LoadingTokens.TrackAlpha)
        )
    }

    @JvmField
    val lambda2: @Composable () -> Unit = @Composable {
        // The label text and muted color both come from resources, so they can change with locale
        // or theme.
        Text(
            text = stringResource(R.string.tv_loading_animation_screen__player_loading_label),
            color = colorResource(R.color.muted_text),
            style = MaterialTheme.typography.bodyMedium,
            textAlign = TextAlign.Center
        )
    }

    @JvmField
    val lambda3: @Composable () -> Unit = tvLoadingAnimationScreenLambda3

    @JvmField
    val lambda4: @Composable () -> Unit = tvLoadingAnimationScreenLambda4

    @JvmField
    val lambda5: @Composable () -> Unit = tvLoadingAnimationScreenLambda5

    @JvmField
    val lambda6: @Composable () -> Unit = tvLoadingAnimationScreenLambda6
}
