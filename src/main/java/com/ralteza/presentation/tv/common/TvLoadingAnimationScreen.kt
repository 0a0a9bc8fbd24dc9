/*
 * Shows a full-screen loading overlay for TV: an image from a drawable resource with an optional
 * caption, both centred over a themed background. The caller picks whether the background is
 * opaque or partly see-through, and can pass a modifier and caption text. The previews at the end
 * render each combination inside the app theme at 840 by 480 dp.
 */
package com.ralteza.presentation.tv.common

import android.widget.ImageView
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.viewinterop.AndroidView
import androidx.tv.material3.MaterialTheme
import com.ralteza.framework.R
import com.ralteza.presentation.tv.theme.TvAppMainTheme

@Composable
fun TvLoadingAnimationScreen(
    solidLoading: Boolean = false,
    modifier: Modifier = Modifier,
    text: String = "",
){
    // When solidLoading is false, the background colour gets 70% alpha, so whatever is drawn
    // behind this composable stays faintly visible. When it is true, the background is fully
    // opaque.
    val backgroundColor = if(solidLoading)MaterialTheme.colorScheme.background else MaterialTheme.colorScheme.background.copy(alpha = 0.7f)
    // The outer Box uses a fresh Modifier, so the caller's modifier does not size or place the
    // overlay itself.
    Box(
        modifier = Modifier
            .background(backgroundColor)
            .padding(dimensionResource(R.dimen.fat_padding))
            .fillMaxSize(),
        contentAlignment = Alignment.TopStart
    ){
        // The image is drawn through a classic ImageView wrapped in AndroidView rather than a
        // Compose Image. The caller's modifier is added to this view and to the caption below.
        AndroidView(
            factory = { context ->
                ImageView(context).apply {
                    setImageResource(R.drawable.loading_screen_animation)
                }
            },
            modifier = modifier.align(Alignment.Center).size(width = dimensionResource(R.dimen.loading_image_size),
                height = dimensionResource(R.dimen.loading_image_size))
        )
        // Both children are centred, so the top padding is what pushes the caption down toward the
        // space under the image. With the default empty text, no caption is visible.
        Text(
            text = text,
            modifier = modifier.align(Alignment.Center).padding(top = 120.dp),
            color = MaterialTheme.colorScheme.onPrimary,
            textAlign = TextAlign.Center
        )
    }
}

/**
 * Each preview wraps the screen in TvAppMainTheme because the composable reads its colours from
 * MaterialTheme.
 */
@Preview(showSystemUi = true, widthDp=840, heightDp = 480 )
@Composable
fun TvLoadingAnimationScreenPreview(){
    TvAppMainTheme {
        TvLoadingAnimationScreen()
    }
}

@Preview(showSystemUi = true, widthDp=840, heightDp = 480 )
@Composable
fun TvLoadingAnimationScreenPreviewPadding(){
    TvAppMainTheme {
        TvLoadingAnimationScreen(
            solidLoading = true
        )
    }
}

@Preview(showSystemUi = true, widthDp=840, heightDp = 480 )
@Composable
fun TvLoadingAnimationScreenPreviewPaddingText(){
    TvAppMainTheme {
        TvLoadingAnimationScreen(
            solidLoading = true,
            text = "Uploading Files..."
        )
    }
}
