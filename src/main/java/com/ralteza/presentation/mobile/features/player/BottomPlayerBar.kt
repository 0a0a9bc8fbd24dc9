/*
 * Shows a collapsed mini player bar: a small video surface (with a cast icon over it while
 * casting), the content title, a play or pause button and a close button. BottomPlayerBar reads
 * PIN, UI and play/pause state from PlayerViewModel and sends taps, the vertical drag offset and
 * close actions to HomeScreenViewModel or PlayerViewModel. BottomPlayerContent holds no state of
 * its own except a vertical anchored drag state, and every callback is optional, so the previews
 * can call it with defaults. The close action depends on whether a TV or Chromecast target is
 * selected.
 */
package com.ralteza.presentation.mobile.features.player

import android.widget.FrameLayout
import androidx.compose.animation.core.exponentialDecay
import androidx.compose.animation.core.tween
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.gestures.AnchoredDraggableState
import androidx.compose.foundation.gestures.DraggableAnchors
import androidx.compose.foundation.gestures.Orientation
import androidx.compose.foundation.gestures.anchoredDraggable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.dp
import androidx.compose.ui.viewinterop.AndroidView
import androidx.lifecycle.asFlow
import androidx.lifecycle.viewmodel.compose.viewModel
import androidx.media3.common.Player
import androidx.media3.ui.PlayerView
import com.ralteza.data.data.cast.PairedTvDevice
import com.ralteza.data.state.PinCodeState
import com.ralteza.data.state.PlayerUiState
import com.ralteza.domain.viewmodel.HomeScreenViewModel
import com.ralteza.domain.viewmodel.PlayerViewModel
import com.ralteza.framework.R
import com.ralteza.presentation.mobile.theme.MobileAppMainTheme
import kotlin.math.roundToInt

/**
 * Connects the view models to the stateless content; it emits nothing at all while PIN input is
 * shown.
 */
@Composable
fun BottomPlayerBar(
    modifier: Modifier = Modifier,
    currentPlayer: Player? = null,
    isCasting: Boolean = false,
    playerViewModel: PlayerViewModel = viewModel(),
    homeScreenViewModel: HomeScreenViewModel = viewModel()
) {
    // PIN state is collected before anything else, so while showInputPin is true the UI and play
    // state below are not collected either.
    val pinCodeState = playerViewModel.pinState.collectAsState(initial = PinCodeState()).value

    if (!pinCodeState.showInputPin) {
        val playerUiState by playerViewModel.uiState.collectAsState(initial = PlayerUiState())
        // playingPaused is LiveData adapted to a Flow; with the initial false, the pause icon
        // shows until the first real value arrives.
        val playingPaused by playerViewModel.playingPaused.asFlow().collectAsState(initial = false)

        BottomPlayerContent(
            modifier = modifier,
            exoPlayer = currentPlayer,
            onPlayerPlayClick = { playerViewModel.onPlayerPlayClick() },
            onPlayerPauseClick = { playerViewModel.onPlayerPauseClick() },
            playerUiState = playerUiState,
            pauseState = playingPaused,
            isCasting = isCasting,
            onBottomPlayerTap = {
                homeScreenViewModel.onBottomPlayerTap()
            },
            onBottomBarPlayerYOffsetChanged = {
                homeScreenViewModel.onBottomBarPlayerYOffsetChanged(it)
            },
            onBottomPlayerCloseButton = {
                if (playerUiState.castSelectedTV == null && playerUiState.castSelectedChromecast == null) {
                    // No cast target is selected, so the close goes straight to the home screen
                    // model.
                    homeScreenViewModel.onBottomPlayerCloseButton()
                } else {
                    // While a TV or Chromecast is selected, the close button opens the cast stop
                    // dialog instead of closing the bar.
                    playerViewModel.openCastStopDialog()
                }
            }
        )
    }
}

@Preview(name = "Main Mobile Theme: BottomPlayerContentPreview")
@Composable
fun BottomPlayerContentPreview() {
    MobileAppMainTheme {
        BottomPlayerContent()
    }
}

/**
 * Previews the casting layout with a selected TV: the cast overlay is shown and the play/pause
 * button is left out.
 */
@Preview(name = "Main Mobile Theme: BottomPlayerContentPreviewCast")
@Composable
fun BottomPlayerContentPreviewCast() {
    MobileAppMainTheme {
        BottomPlayerContent(isCasting = true,
            playerUiState = PlayerUiState(
                castSelectedTV = PairedTvDevice(tvId = "", name = "Test", isOnline = true, pairedAt = java.util.Date())
            )
        )
    }
}

/**
 * Every callback is nullable and only called through ?.invoke, so a null callback makes the
 * matching tap do nothing.
 */
@Composable
private fun BottomPlayerContent(
    modifier: Modifier = Modifier,
    exoPlayer: Player? = null,
    onPlayerPlayClick: (() -> Unit)? = null,
    onPlayerPauseClick: (() -> Unit)? = null,
    playerUiState: PlayerUiState = PlayerUiState(),
    pauseState: Boolean = false,
    isCasting: Boolean = false,
    onBottomPlayerTap: (() -> Unit)? = null,
    onBottomBarPlayerYOffsetChanged: ((Float) -> Unit)? = null,
    onBottomPlayerCloseButton: (() -> Unit)? = null,
) {
    val density = LocalDensity.current

    // remember has no keys, so the drag state and the density captured in its lambdas are created
    // once and kept across recompositions.
    val bottomPlayerState = remember {
        AnchoredDraggableState(
            initialValue = BottomPlayerBarDragAnchors.Start,
            positionalThreshold = { totalDistance: Float -> totalDistance * 0.5f },
            velocityThreshold = { with(density) { 100.dp.toPx() } },
            snapAnimationSpec = tween(),
            decayAnimationSpec = exponentialDecay(),
        ).apply {
            updateAnchors(
                DraggableAnchors {
                    BottomPlayerBarDragAnchors.Start at 0f
                    // Anchors are raw pixels, not dp, so End lies 70 px above the resting position
                    // on every screen density.
                    BottomPlayerBarDragAnchors.End at -70f
                }
            )
        }
    }

    // The key is the remembered state, so the effect starts once. snapshotFlow emits the current
    // offset first and then every change during a drag or settle animation.
    LaunchedEffect(bottomPlayerState) {
        snapshotFlow { bottomPlayerState.offset }.collect { offset ->
            onBottomBarPlayerYOffsetChanged?.invoke(offset)
        }
    }

    val mainRowModifier = modifier
        .fillMaxWidth()
        .background(Color.Black)
        .height(dimensionResource(id = R.dimen.bottom_player_bar_height))
        .clickable { onBottomPlayerTap?.invoke() }
        .offset {
            // Reading the offset in this lambda repositions the bar during layout without
            // recomposing. requireOffset cannot fail here because the anchors were set when the
            // state was created.
            IntOffset(0, bottomPlayerState.requireOffset().roundToInt())
        }
        .anchoredDraggable(bottomPlayerState, Orientation.Vertical)

    Row(
        modifier = mainRowModifier
    ) {
        // Makes the PlayerView fill the 92 dp area that the AndroidView modifier gives it.
        val matchParentsLayoutParams = FrameLayout.LayoutParams(
            FrameLayout.LayoutParams.MATCH_PARENT,
            FrameLayout.LayoutParams.MATCH_PARENT
        )
        val context = LocalContext.current

        Box {
            // factory builds the view once; update re-attaches the player on each recomposition so
            // a new currentPlayer is picked up. onRelease detaches the player when the view leaves
            // composition.
            AndroidView(
                factory = {
                    PlayerView(context).apply {
                        player = exoPlayer
                        layoutParams = matchParentsLayoutParams
                        // The built-in controls are turned off, so a tap on the video reaches the
                        // clickable below.
                        useController = false
                    }
                },
                modifier = Modifier
                    .fillMaxHeight()
                    .width(92.dp)
                    .clickable { onBottomPlayerTap?.invoke() },
                onRelease = { it.player = null },
                update = { it.player = exoPlayer },
            )

            // While casting, a 92 dp box with the cast icon is drawn over the video area; tapping
            // it acts like tapping the bar.
            if (isCasting) {
                Box(
                    modifier = Modifier
                        .fillMaxHeight()
                        .align(alignment = Alignment.CenterStart)
                        .width(92.dp)
                        .background(Color.Black.copy(alpha = 0.1f))
                ) {
                    Image(
                        painter = painterResource(id = R.drawable.ic_cast),
                        contentDescription = null,
                        modifier = Modifier
                            .fillMaxHeight()
                            .width(92.dp)
                            .padding(dimensionResource(id = R.dimen.normal_padding))
                            .clickable { onBottomPlayerTap?.invoke() },
                        alignment = Alignment.Center
                    )
                }
            }
        }


        // Weight 1 makes the title fill the width left between the video and the buttons. Long
        // names are cut to one line with an ellipsis.
        Text(
            text = playerUiState.selectedContent.name,
            modifier = Modifier
                .weight(weight = 1f)
                .align(Alignment.CenterVertically)
                .padding(
                    start = dimensionResource(id = R.dimen.eighteen_padding),
                ),
            color = MaterialTheme.colorScheme.onSurface,
            overflow = TextOverflow.Ellipsis,
            maxLines = 1,
            style = MaterialTheme.typography.bodyMedium
        )

        // Paused shows the play icon and playing shows the pause icon. Neither shows while
        // casting, so the title widens into that space.
        if (pauseState) {
            if (!isCasting) {
                Image(
                    painter = painterResource(id = R.drawable.ic_bottom_player_play_button),
                    contentDescription = null,
                    modifier = Modifier
                        .padding(dimensionResource(id = R.dimen.fat_padding))
                        .clickable { onPlayerPlayClick?.invoke() },
                )
            }
        } else {
            if (!isCasting) {
                Image(
                    painter = painterResource(id = R.drawable.ic_bottom_player_pause_button),
                    contentDescription = null,
                    modifier = Modifier
                        .padding(dimensionResource(id = R.dimen.fat_padding))
                        .clickable { onPlayerPauseClick?.invoke() },
                )
            }
        }

        // The close button is always shown. What it does is chosen by the
        // onBottomPlayerCloseButton lambda passed in.
        Image(
            painter = painterResource(id = R.drawable.ic_bottom_player_close_button),
            contentDescription = null,
            modifier = Modifier
                .padding(dimensionResource(id = R.dimen.fat_padding))
                .clickable { onBottomPlayerCloseButton?.invoke() },
        )
    }
}
