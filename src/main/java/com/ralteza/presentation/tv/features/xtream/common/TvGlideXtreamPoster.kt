/*
 * Renders a remote poster in Compose by handing the URL to Landscapist's Glide loader, scaling it
 * with ContentScale.Fit so it is not cropped, and showing a bundled poster drawable in its place
 * while loading or when the load fails.
 */
package com.ralteza.presentation.tv.features.xtream.common

import androidx.compose.foundation.Image
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import com.skydoves.landscapist.ImageOptions
import com.skydoves.landscapist.glide.GlideImage
import com.ralteza.framework.R

@Composable
fun TvGlideXtreamPoster(
    url: String,
    modifier: Modifier = Modifier,
    alignment: Alignment = Alignment.Center,
    failureContent: @Composable (() -> Unit) = {},
) {
    // Loading and failure draw the same drawable with the caller's modifier, so a URL that fails
    // to load looks the same as one still loading.
    GlideImage(
        imageModel = { url },
        imageOptions = ImageOptions(contentScale = ContentScale.Fit),
        modifier = modifier,
        loading = {
            Image(
                painter = painterResource(id = R.drawable.tv__xtream_poster),
                contentDescription = null,
                modifier = modifier
            )
        },
        failure = {
            Image(
                painter = painterResource(id = R.drawable.tv__xtream_poster),
                contentDescription = null,
                modifier = modifier
            )
        }
    )
}
