/*
 * Holds four fixed composable lambdas that show LoadingAnimationScreen with the playlist upload
 * label. The second and fourth draw the first and third inside a Material3 Surface.
 */
package com.ralteza.presentation.mobile.features.loading

import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.ralteza.framework.R

internal object LoadingAnimationScreenSingletons {
    @JvmField
    val lambda1: @Composable () -> Unit = @Composable {
        LoadingAnimationScreen(
            text = stringResource(R.string.add_playlist_screen__playlist_loader_label_upload),
        )
    }

    @JvmField
    val lambda2: @Composable () -> Unit = @Composable {
        Surface(content = lambda1)
    }

    @JvmField
    val lambda3: @Composable () -> Unit = @Composable {
        // Same screen and label as lambda1, but raised by 240 dp of bottom padding.
        LoadingAnimationScreen(
            modifier = Modifier.padding(bottom = 240.dp),
            text = stringResource(R.string.add_playlist_screen__playlist_loader_label_upload),
        )
    }

    @JvmField
    val lambda4: @Composable () -> Unit = @Composable {
        Surface(content = lambda3)
    }
}
