/*
 * Draws the portrait player screen from the state of two view models, collected as Compose state.
 * An error or incompatible-device flag replaces the whole screen with a dismissable message.
 * Otherwise it stacks the following in a column: the video frame (or a pin lock screen), a
 * category button, a channel info block, a control panel, and then either a pin keyboard or the
 * schedule. A single AnchoredDraggableState is shared by the video view, its controls and the info
 * block, so they shift together, and every change of its offset is sent to HomeScreenViewModel.
 * Rotating the device to either landscape value asks PlayerViewModel for full screen.
 */
package com.ralteza.presentation.mobile.features.player

import android.content.Context
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.compose.animation.core.exponentialDecay
import androidx.compose.animation.core.tween
import androidx.compose.foundation.clickable
import androidx.compose.foundation.gestures.AnchoredDraggableState
import androidx.compose.foundation.gestures.DraggableAnchors
import androidx.compose.foundation.gestures.Orientation
import androidx.compose.foundation.gestures.anchoredDraggable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.Spacer
import androidx.compose.material3.Button
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.setValue
import androidx.compose.runtime.snapshotFlow
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.zIndex
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Devices
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.dp
import androidx.compose.ui.viewinterop.AndroidView
import androidx.lifecycle.viewmodel.compose.viewModel
import androidx.media3.common.Player
import androidx.media3.ui.PlayerView
import com.ralteza.data.state.PlayerUiState
import com.ralteza.data.state.PinCodeState
import com.ralteza.domain.viewmodel.HomeScreenViewModel
import com.ralteza.domain.viewmodel.PlayerViewModel
import com.ralteza.framework.R
import com.ralteza.presentation.mobile.features.common.LoadingPlayerView
import com.ralteza.presentation.mobile.features.pincode.PinKeyboard
import com.ralteza.presentation.mobile.features.pincode.PinNumberLockedPlayerScreen
import com.ralteza.presentation.mobile.features.utils.DeviceOrientation
import com.ralteza.presentation.mobile.features.utils.DeviceOrientationListener
import com.ralteza.presentation.mobile.theme.MobileAppMainTheme
import kotlin.math.roundToInt

/**
 * Reads .value of each collected flow, so every emission from uiState or pinState recomposes this
 * function; until the first emission the default PlayerUiState and PinCodeState are used.
 */
@Composable
fun PortraitChannel(
    modifier: Modifier = Modifier,
    exoPlayer: Player? = null,
    playerViewModel: PlayerViewModel = viewModel(),
    homeScreenViewModel: HomeScreenViewModel = viewModel(),
    pinCodeViewModel: PlayerViewModel = viewModel(),
) {
    val playerState = playerViewModel.uiState.collectAsState(initial = PlayerUiState()).value
    val pinState = pinCodeViewModel.pinState.collectAsState(initial = PinCodeState()).value
    // Starts as PORTRAIT, so the full-screen request can only come after the listener reports a
    // landscape value.
    var orientation by remember {
        mutableStateOf(
            DeviceOrientation.PORTRAIT
        )
    }
    val context: Context = LocalContext.current.applicationContext
    // The callback writes the state only when the reported orientation differs from the stored
    // one.
    DeviceOrientationListener(context = context) {
        if (it != orientation)
            orientation = it
    }

    // Turning the device to landscape switches the player to full screen
    LaunchedEffect(
        orientation == DeviceOrientation.LANDSCAPE ||
            orientation == DeviceOrientation.REVERSE_LANDSCAPE
    ) {
        // The effect key is a Boolean, so it restarts only when crossing between landscape and
        // non-landscape. Going from LANDSCAPE to REVERSE_LANDSCAPE keeps the key true and does not
        // call onPlayerFullScreenClick again. On first composition the key is false and the else
        // branch does nothing.
        when (orientation) {
            DeviceOrientation.LANDSCAPE,
            DeviceOrientation.REVERSE_LANDSCAPE -> {
                playerViewModel.onPlayerFullScreenClick()
            }
            else -> {}
        }
    }

    // Either string being non-empty is enough: a blank message with details "x" still shows the
    // error. The return skips the column, so the drag state and the offset collection below are
    // not composed while an error is shown.
    if (playerState.errorMessage.isNotEmpty() || playerState.errorDetails.isNotEmpty()) {
        PlayerError(
            errorMessage = playerState.errorMessage,
            errorDetails = playerState.errorDetails,
            onDismiss = { playerViewModel.onDismissError() },
        )
        return
    }

    // Checked after the error branch, so a pending error message takes precedence over the
    // incompatibility screen.
    if (playerState.deviceNotCompatible) {
        DeviceNotCompatibleError(
            onDismiss = { playerViewModel.onPlayerNotCompatibleDismiss() }
        )
        return
    }

    Column(
        modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        val density = LocalDensity.current
        // Remembered without keys, so the density captured by velocityThreshold is the one from
        // first composition. confirmValueChange accepts only Start, so a drag toward Top or Bottom
        // is refused and the content settles back at offset 0. The anchors at plus and minus 70
        // only bound how far it can be pulled, and they are pixels, since the offset is used
        // directly in IntOffset. The positional threshold is half the anchor distance, for example
        // 35 between Start and Bottom.
        val state = remember {
            AnchoredDraggableState(
                initialValue = PortraitPlayerDragAnchors.Start,
                positionalThreshold = { distance -> distance * .5f },
                velocityThreshold = { with(density) { 100.dp.toPx() } },
                snapAnimationSpec = tween(),
                decayAnimationSpec = exponentialDecay(),
                confirmValueChange = { value ->
                    value == PortraitPlayerDragAnchors.Start
                },
            ).apply {
                updateAnchors(
                    DraggableAnchors {
                        PortraitPlayerDragAnchors.Start at 0f
                        PortraitPlayerDragAnchors.Bottom at 70f
                        PortraitPlayerDragAnchors.Top at -70f
                    }
                )
            }
        }

        // Keyed on the remembered state, so the collection runs once while the column stays
        // composed, and snapshotFlow emits each new offset as the content is dragged and springs
        // back.
        LaunchedEffect(state) {
            snapshotFlow { state.offset }
                .collect { offset ->
                    homeScreenViewModel.onPlayerYOffsetChanged(offset)
                }
        }

        // While the pin input is shown, PlayerFrame leaves composition, so its AndroidView is
        // released and its player reference cleared.
        if (pinState.showInputPin) {
            PinNumberLockedPlayerScreen()
        } else {
            PlayerFrame(
                state = state,
                player = exoPlayer,
                showLoader = playerState.isBuffering,
                onPlayerClick = { playerViewModel.onPlayerClick() },
            )
        }

        // The click lambda captures selectedContent from this composition, so it reports the
        // content that was current when it was last recomposed.
        ContentGroupButton(
            categoryName = playerState.selectedContent.categoryName,
            onClick = { homeScreenViewModel.onContentCategoryClick(playerState.selectedContent) }
        )

        // Uses the same offset and anchoredDraggable state as the video, so dragging the info
        // block moves the video too, and the reverse; zIndex 1 draws it above siblings in the
        // column.
        ChannelInfoBlock(
            modifier =
            Modifier
                .offset { IntOffset(0, state.requireOffset().roundToInt()) }
                .zIndex(1f)
                .anchoredDraggable(state, Orientation.Vertical),
            logoUrl = playerState.selectedContent.logoUrl,
            channelName = playerState.selectedContent.name,
            programName = playerState.selectedContent.currentEpg,
        )
        // ContentControlPanel is drawn in every non-error case, whatever the pin state is.
        ContentControlPanel()

        // The pin keyboard pairs with the lock screen above. Without a pin prompt the schedule
        // appears only once EPG info is loaded; otherwise nothing is drawn here.
        if (pinState.showInputPin) {
            PinKeyboard()
        } else
            if (playerState.isEpgInfoLoaded) {
                ScheduleContent()
            }
    }
}

/**
 * Shows either a loader or the Media3 PlayerView with overlaid controls, all offset by the shared
 * drag state.
 */
@Composable
private fun PlayerFrame(
    state: AnchoredDraggableState<PortraitPlayerDragAnchors>,
    modifier: Modifier = Modifier,
    player: Player? = null,
    showLoader: Boolean = false,
    onPlayerClick: () -> Unit = {}
) {
    // Height follows from width: a 1080 px wide frame is 1080 × 9 / 16 = 607.5 px tall.
    val landscapeTvAspectRatio = 16f / 9f
    val context = LocalContext.current

    Box {
        // While buffering, the AndroidView is not composed, so onRelease detaches the player and
        // the factory builds a new PlayerView once buffering ends.
        if (showLoader) {
            LoadingPlayerView()
        } else {
            // The factory runs only when the view is created; update hands it the player and click
            // callback of each composition. Built-in controls are off because CommonPlayerControls
            // is drawn instead.
            AndroidView(
                modifier = modifier
                    .fillMaxWidth(1f)
                    .aspectRatio(landscapeTvAspectRatio)
                    .offset { IntOffset(0, state.requireOffset().roundToInt()) }
                    .zIndex(1f)
                    .anchoredDraggable(state, Orientation.Vertical),
                factory = {
                    val playerView = PlayerView(context)
                    playerView.player = player
                    playerView.useController = false
                    playerView.layoutParams = FrameLayout.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT,
                        ViewGroup.LayoutParams.MATCH_PARENT
                    )
                    playerView.setOnClickListener {
                        // Replaced on every recomposition by the listener set in update, so the
                        // latest onPlayerClick is the one invoked.
                        onPlayerClick()
                    }
                    playerView
                },
                update = {
                    it.player = player
                    it.setOnClickListener { onPlayerClick() }
                },
                onRelease = { it.player = null }
            )

            // Gets the same drag state and offset as the video, so the controls move with it.
            CommonPlayerControls(
                modifier = Modifier
                    .anchoredDraggable(state, Orientation.Vertical)
                    .offset { IntOffset(0, state.requireOffset().roundToInt()) }
            )
        }
    }
}

/**
 * Full-screen centred message with a dismiss button. The text is fixed rather than taken from a
 * resource.
 */
@Composable
fun DeviceNotCompatibleError(
    onDismiss: () -> Unit,
) {
    Box(
        modifier = Modifier.fillMaxSize(1f),
        contentAlignment = Alignment.Center
    ) {
        Column(
            modifier = Modifier.fillMaxWidth(1f),
            horizontalAlignment = Alignment.CenterHorizontally,
            verticalArrangement = Arrangement.Top
        ) {
            Text(
                text = "Device is not capable play this stream",
                color = MaterialTheme.colorScheme.onPrimary,
                style = MaterialTheme.typography.titleLarge
            )
            Spacer(Modifier.height(dimensionResource(id = R.dimen.fat_padding)))
            DismissButton(onDismiss)
        }
    }
}

/**
 * Full-screen centred error with a headline message, details below and a dismiss button. The
 * details Text and its spacer stay in the layout even when the details are empty.
 */
@Composable
fun PlayerError(
    errorMessage: String,
    errorDetails: String,
    onDismiss: () -> Unit,
) {
    Box(
        modifier = Modifier.fillMaxSize(1f),
        contentAlignment = Alignment.Center
    ) {
        Column(
            modifier = Modifier.fillMaxWidth(1f),
            horizontalAlignment = Alignment.CenterHorizontally,
            verticalArrangement = Arrangement.Top
        ) {
            Text(
                text = errorMessage,
                color = MaterialTheme.colorScheme.onSurface,
                textAlign = TextAlign.Center,
                style = MaterialTheme.typography.headlineLarge
            )
            Spacer(Modifier.height(dimensionResource(id = R.dimen.fat_padding)))
            Text(
                text = errorDetails,
                color = MaterialTheme.colorScheme.onBackground,
                style = MaterialTheme.typography.titleLarge
            )
            Spacer(Modifier.height(dimensionResource(id = R.dimen.fat_padding)))
            DismissButton(onDismiss)
        }
    }
}

/**
 * Both the Button and the clickable on its label call onDismiss. The label comes from a string
 * resource, is padded by default_padding and may wrap to 10 lines.
 */
@Composable
private fun DismissButton(onDismiss: () -> Unit) {
    Button(onClick = onDismiss) {
        Text(
            text = stringResource(id = R.string.dismiss_error),
            modifier = Modifier
                .clickable { onDismiss() }
                .padding(dimensionResource(id = R.dimen.default_padding)),
            color = MaterialTheme.colorScheme.onSurface,
            maxLines = 10,
            style = MaterialTheme.typography.bodyLarge
        )
    }
}

/**
 * Previews the error layout with both message and details filled in.
 */
@Composable
@Preview(showBackground = true, device = Devices.NEXUS_5)
private fun PlayerErrorPreview(
) {
    MobileAppMainTheme {
        PlayerError(
            errorMessage = "Oops seems something went wrong",
            errorDetails = "error code 6456456",
            onDismiss = {}
        )
    }
}

/**
 * Previews the error layout with empty details, showing the gap left by the empty Text and its
 * spacers.
 */
@Composable
@Preview(showBackground = true, device = Devices.NEXUS_5)
private fun PlayerErrorPreviewEmptyDetails(
) {
    MobileAppMainTheme {
        PlayerError(
            errorMessage = "Oops seems something went wrong",
            errorDetails = "",
            onDismiss = {}
        )
    }
}
