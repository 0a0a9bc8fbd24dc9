/*
 * Shows a loading animation over the video player area: a full-width 16:9 box holding an Android
 * ImageView with the animation drawable. The box's z-index of 1 draws it above siblings that keep
 * the default of 0.
 */
package com.ralteza.presentation.mobile.features.common

import android.widget.ImageView
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.viewinterop.AndroidView
import androidx.compose.ui.zIndex
import com.ralteza.framework.R

//animation for video player loading screen
@Composable
fun LoadingPlayerView() {
    // The child's own align(Center) overrides the box's TopStart alignment, so the image sits in
    // the middle of the 16:9 area.
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .aspectRatio(16f / 9f)
            .zIndex(1f),
        contentAlignment = Alignment.TopStart
    ) {
        // The factory builds the ImageView and sets its drawable once, and both sides of its
        // square size come from the same dimension resource.
        AndroidView(
            factory = { context ->
                val imageView = ImageView(context)
                imageView.setImageResource(R.drawable.loading_screen_animation)
                imageView
            },
            modifier = Modifier
                .align(Alignment.Center)
                .size(
                    dimensionResource(id = R.dimen.loading_image_size),
                    dimensionResource(id = R.dimen.loading_image_size)
                )
        )
    }
}
