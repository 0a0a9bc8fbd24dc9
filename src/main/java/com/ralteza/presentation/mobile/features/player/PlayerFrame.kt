/*
 * Embeds a Media3 PlayerView in Compose and stacks a casting splash and CommonPlayerControls over
 * it. The video, the splash and the controls all read their vertical offset from the one
 * AnchoredDraggableState, so they move together as it is dragged between PlayerDragAnchors. The
 * video and the controls both feed drags into that state. When showLoader is set,
 * LoadingPlayerView takes the place of every layer and nothing can be dragged.
 */
package com.ralteza.presentation.mobile.features.player

import android.widget.FrameLayout
import androidx.compose.foundation.gestures.AnchoredDraggableState
import androidx.compose.foundation.gestures.Orientation
import androidx.compose.foundation.gestures.anchoredDraggable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.offset
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.dp
import androidx.compose.ui.viewinterop.AndroidView
import androidx.compose.ui.zIndex
import androidx.media3.common.Player
import androidx.media3.ui.PlayerView
import com.ralteza.framework.R
import com.ralteza.presentation.mobile.features.common.LoadingPlayerView
import kotlin.math.roundToInt

/**
 * requireOffset is read in each layer's offset lambda, so the anchors of state must be set before
 * this frame is laid out.
 */
@Composable
fun PlayerFrame(
    state: AnchoredDraggableState<PlayerDragAnchors>,
    modifier: Modifier = Modifier,
    player: Player? = null,
    isCasting: Boolean = false,
    isAwaiting: Boolean = false,
    castingDevice: String = "",
    showLoader: Boolean = false,
    onPlayerClick: (() -> Unit)? = null,
) {
    val context = LocalContext.current

    Box {
        // No PlayerView is created while the loader shows, so the video is attached only when
        // showLoader turns false.
        if (showLoader) {
            LoadingPlayerView()
        } else {
            // The factory runs once per view instance, and update runs on each recomposition, so a
            // new player or onPlayerClick reaches the existing view.
            AndroidView(
                factory = { _ ->
                    PlayerView(context).apply {
                        this.player = player
                        // The built-in controller is hidden, so taps on the view go to the click
                        // listener set below.
                        this.useController = false
                        layoutParams = FrameLayout.LayoutParams(
                            FrameLayout.LayoutParams.MATCH_PARENT,
                            FrameLayout.LayoutParams.MATCH_PARENT,
                        )
                        setOnClickListener {
                            onPlayerClick?.invoke()
                        }
                    }
                },
                update = { view ->
                    view.player = player
                    view.setOnClickListener {
                        // The listener is set again so it calls the latest lambda; a null
                        // onPlayerClick leaves the tap with no effect.
                        onPlayerClick?.invoke()
                    }
                },
                onRelease = { it.player = null },
                modifier = modifier
                    .fillMaxWidth()
                    .aspectRatio(16f / 9f)
                    .offset { IntOffset(x = 0, y = state.requireOffset().roundToInt()) }
                    .zIndex(1f)
                    .anchoredDraggable(state, orientation = Orientation.Vertical)
            )

            // The splash matches the video's size and drag offset and sits above it at zIndex 2,
            // but it has no drag modifier of its own.
            if (isCasting) {
                Box(
                    modifier = modifier
                        .fillMaxWidth()
                        .aspectRatio(16f / 9f)
                        .offset { IntOffset(x = 0, y = state.requireOffset().roundToInt()) }
                        .zIndex(2f)
                ) {
                    // While a connection is awaited the connecting text is shown; otherwise
                    // castingDevice is formatted into the message.
                    val splashText = if (isAwaiting) {
                        stringResource(R.string.player__state__streaming_splast_connecting_text)
                    } else {
                        stringResource(
                            R.string.player__state__streaming_splash_text,
                            castingDevice,
                        )
                    }

                    // The text is lifted 80dp above the centre of the splash.
                    Text(
                        text = splashText,
                        modifier = Modifier
                            .align(Alignment.Center)
                            .offset(y = (-80).dp),
                        color = Color.White,
                        textAlign = TextAlign.Center,
                    )
                }
            }

            // The controls take the same drag state, so dragging them moves the video too; they do
            // not take the caller's modifier.
            CommonPlayerControls(
                Modifier
                    .anchoredDraggable(state, orientation = Orientation.Vertical)
                    .offset { IntOffset(x = 0, y = state.requireOffset().roundToInt()) },
            )
        }
    }
}
