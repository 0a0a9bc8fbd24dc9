/*
 * Shows or hides content with a vertical slide plus fade, chosen by SlideDirections. slideAnimate
 * branches once on the direction: TOP and BOTTOM wrap the content in AnimatedVisibility driven by
 * isVisible, and any other direction draws the content directly.
 */
package com.ralteza.presentation.common.composable

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.slideInVertically
import androidx.compose.animation.slideOutVertically
import androidx.compose.animation.core.tween
import androidx.compose.runtime.Composable

@Composable
fun slideAnimate(isVisible: Boolean, direction: SlideDirections, content: @Composable () -> Unit) {
    // END and START fall into the else branch, so they render content with no animation and ignore
    // isVisible.
    when (direction) {
        SlideDirections.TOP -> {
            // The offset lambdas receive the content's full height, so -it starts and ends one
            // height above; tween(1300) runs 1300 ms.
            AnimatedVisibility(
                visible = isVisible,
                enter = slideInVertically(
                    animationSpec = tween(1300),
                    initialOffsetY = { -it },
                ) + fadeIn(),
                exit = slideOutVertically(
                    animationSpec = tween(1300),
                    targetOffsetY = { -it },
                ) + fadeOut(),
            ) {
                content()
            }
        }

        SlideDirections.BOTTOM -> {
            // A positive offset enters from, and exits toward, one full height below.
            AnimatedVisibility(
                visible = isVisible,
                enter = slideInVertically(
                    animationSpec = tween(1300),
                    initialOffsetY = { it },
                ) + fadeIn(),
                exit = slideOutVertically(
                    animationSpec = tween(1300),
                    targetOffsetY = { it },
                ) + fadeOut(),
            ) {
                content()
            }
        }

        else -> {
            content()
        }
    }
}
