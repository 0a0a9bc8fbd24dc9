/*
 * Shows a poster image that Glide fetches from a URL, clipped to rounded corners and scaled to
 * fit, and swaps in a fallback composable when the load fails. Nothing is drawn while the request
 * is still in progress. A light and dark preview renders it inside the app theme.
 */
package com.ralteza.presentation.mobile.features.common

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.tooling.preview.PreviewLightDark
import androidx.compose.ui.unit.dp
import com.skydoves.landscapist.ImageOptions
import com.skydoves.landscapist.glide.GlideImage
import com.ralteza.framework.R
import com.ralteza.presentation.mobile.theme.MobileAppMainTheme

/**
 * The default fallback draws the bundled poster with the caller's modifier as given, so it takes
 * the same size but not the rounded clip that the loaded image gets.
 */
@Composable
fun GlideXtreamPosterImage(
    url: String,
    modifier: Modifier = Modifier,
    alignment: Alignment = Alignment.Center,
    failureContent: @Composable () -> Unit = {
        Image(
            painter = painterResource(id = R.drawable.default_xtream_poster),
            contentDescription = null,
            modifier = modifier
        )
    }
) {
    // ContentScale.Fit keeps the whole poster visible inside the bounds and leaves empty space
    // rather than cropping it.
    GlideImage(
        imageModel = { url },
        modifier = modifier.clip(RoundedCornerShape(10.dp)),
        imageOptions = ImageOptions(
            contentScale = ContentScale.Fit,
        ),
        loading = {
        },
        // shows the failure content, by default the bundled poster, when the image can't be loaded
        failure = {
            failureContent()
        }
    )
}

@PreviewLightDark
@Composable
fun GlideXtreamPosterImagePreview() {
    MobileAppMainTheme {
        // The empty Box fallback means the preview shows blank space when the image cannot be
        // loaded.
        GlideXtreamPosterImage(
            url = "https://example.com/image.jpg",
            modifier = Modifier.fillMaxSize(),
            failureContent = {
                Box(
                    modifier = Modifier.fillMaxWidth()
                ) {

                }
            }
        )
    }
}
