/*
 * Shows a channel logo loaded from a URL through Glide, scaled with Fit inside its bounds, and
 * falls back to failureContent when the load fails.
 */
package com.ralteza.presentation.mobile.features.common

import androidx.compose.foundation.Image
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import com.skydoves.landscapist.ImageOptions
import com.skydoves.landscapist.glide.GlideImage
import com.ralteza.framework.R

@Composable
fun GlideChannelLogoImage(
    url: String,
    modifier: Modifier = Modifier,
    alignment: Alignment = Alignment.Center,
    failureContent: @Composable () -> Unit = {
        Image(
            painter = painterResource(R.drawable.default_channel_logo),
            contentDescription = null,
            modifier = modifier,
        )
    },
) {
    // The URL is wrapped in a lambda remembered per url, so the image model keeps the same
    // identity across recompositions and changes only when the url does.
    val urlRemember = remember(url) { { url } }

    // Nothing is drawn while loading; on failure failureContent is shown, by default the bundled
    // default logo with the same modifier.
    GlideImage(
        imageModel = urlRemember,
        modifier = modifier,
        imageOptions = ImageOptions(
            contentScale = ContentScale.Fit,
        ),
        loading = {},
        failure = {
            failureContent()
        },
    )
}
