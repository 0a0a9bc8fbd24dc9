/*
 * Wraps a classic ImageView in Compose via AndroidView. The factory builds it once with the
 * loading drawable, and the modifier sets size and placement.
 */
package com.ralteza.presentation.mobile.features.loading

import android.widget.ImageView
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.viewinterop.AndroidView
import com.ralteza.framework.R

@Composable
fun LoadingAnimationView(
    modifier: Modifier = Modifier
) {
    AndroidView(
        factory = { context ->
            ImageView(context).apply {
                setImageResource(R.drawable.loading_screen_animation)
            }
        },
        modifier = modifier
    )
}
