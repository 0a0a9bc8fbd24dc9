/*
 * Builds the mobile player section as one column: either the video frame with its category button,
 * draggable channel info and control panel, or a PIN lock screen with a keypad at the bottom.
 * Playback, buffering and cast state come from playerViewModel's uiState, while pinState's
 * showInputPin flag alone chooses between the two layouts. Device rotation feeds a local
 * orientation value that asks the player view model to go full screen in landscape. A single
 * anchored drag state moves the channel info block and streams its vertical offset to
 * homeScreenViewModel.
 */
package com.ralteza.presentation.mobile.features.player

import androidx.compose.animation.core.exponentialDecay
import androidx.compose.animation.core.tween
import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.gestures.AnchoredDraggableState
import androidx.compose.foundation.gestures.DraggableAnchors
import androidx.compose.foundation.gestures.Orientation
import androidx.compose.foundation.gestures.anchoredDraggable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.offset
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.dp
import androidx.compose.ui.zIndex
import androidx.lifecycle.viewmodel.compose.viewModel
import androidx.media3.common.Player
import com.ralteza.data.state.PinCodeState
import com.ralteza.data.state.PlayerUiState
import com.ralteza.domain.viewmodel.HomeScreenViewModel
import com.ralteza.domain.viewmodel.PlayerViewModel
import com.ralteza.presentation.mobile.features.pincode.PinKeyboard
import com.ralteza.presentation.mobile.features.pincode.PinNumberLockedPlayerScreen
import com.ralteza.presentation.mobile.features.utils.DeviceOrientation
import com.ralteza.presentation.mobile.features.utils.DeviceOrientationListener
import kotlin.math.roundToInt

@OptIn(ExperimentalFoundationApi::class)
@Composable
fun XtreamPlayerContent(
    modifier: Modifier = Modifier,
    exoPlayer: Player? = null,
    playerViewModel: PlayerViewModel = viewModel(),
    homeScreenViewModel: HomeScreenViewModel = viewModel(),
    pinCodeViewModel: PlayerViewModel = viewModel(),
) {
    val uiState by playerViewModel.uiState.collectAsState(initial = PlayerUiState())
    val pinCodeUiState by pinCodeViewModel.pinState.collectAsState(initial = PinCodeState())

    // The effect below is keyed on this value, so each distinct orientation relaunches it.
    var orientation by remember { mutableStateOf(DeviceOrientation.PORTRAIT) }

    DeviceOrientationListener(
        context = LocalContext.current.applicationContext,
        onOrientationChanged = { newOrientation ->
            if (newOrientation != orientation) {
                orientation = newOrientation
            }
        },
    )

    // Rotating the device to landscape switches the player to full screen
    LaunchedEffect(orientation) {
        // The first run sees the initial PORTRAIT and does nothing; rotating back to portrait also
        // calls nothing, so this effect only ever enters full screen.
        when (orientation) {
            DeviceOrientation.LANDSCAPE,
            DeviceOrientation.REVERSE_LANDSCAPE,
            -> {
                playerViewModel.onPlayerFullScreenClick()
            }

            else -> {}
        }
    }

    Column(
        modifier = modifier.fillMaxWidth(),
    ) {
        val density = LocalDensity.current

        // Remembered without keys, so density is captured once and the 100.dp velocity threshold
        // stays in those pixels. confirmValueChange accepts only Start, so a drag that would
        // settle on Bottom or Top is refused and the block returns to 0. For example, a 50 px
        // downward drag passes the 35 px half-distance threshold toward Bottom, yet still springs
        // back.
        val state = remember {
            AnchoredDraggableState(
                initialValue = PlayerDragAnchors.Start,
                positionalThreshold = { distance -> distance * 0.5f },
                velocityThreshold = { with(density) { 100.dp.toPx() } },
                snapAnimationSpec = tween(),
                decayAnimationSpec = exponentialDecay(),
                confirmValueChange = { newState ->
                    newState == PlayerDragAnchors.Start
                }
            ).apply {
                // Anchors are set inside remember before anything reads the offset, so the state
                // starts at Start's position of 0 and requireOffset below has a value.
                updateAnchors(
                    DraggableAnchors {
                        PlayerDragAnchors.Start at 0f
                        // Positions are raw pixels, not dp: the block can be pulled 70 px down or
                        // 70 px up.
                        PlayerDragAnchors.Bottom at 70f
                        PlayerDragAnchors.Top at -70f
                    }
                )
            }
        }

        LaunchedEffect(state) {
            // Emits on every offset change, including each drag frame and the snap-back animation;
            // the first value is 0.
            snapshotFlow { state.offset }
                .collect { offset ->
                    homeScreenViewModel.onPlayerYOffsetChanged(offset)
                }
        }

        // While a PIN is required, the player is replaced by the lock screen and the other
        // controls are hidden.
        if (pinCodeUiState.showInputPin) {
            PinNumberLockedPlayerScreen()
        } else {
            val isLoading = uiState.isBuffering
            val isCastActive = uiState.castSelectedChromecast != null || uiState.castSelectedTV != null
            // Prefers the TV's name, then the Chromecast's name, then "TV"; with both selected,
            // the TV name is shown.
            val castDeviceLabel = uiState.castSelectedTV?.name
                ?: uiState.castSelectedChromecast?.name
                ?: "TV"
            PlayerFrame(
                player = exoPlayer,
                state = state,
                onPlayerClick = playerViewModel::onPlayerClick,
                isCasting = isCastActive,
                isAwaiting = uiState.awaitCastConnect,
                castingDevice = castDeviceLabel,
                showLoader = isLoading
            )
        }

        if (!pinCodeUiState.showInputPin) {
            ContentGroupButton(
                categoryName = uiState.selectedContent.categoryName,
                onClick = {
                    homeScreenViewModel.onContentCategoryClick(uiState.selectedContent)
                }
            )
            // zIndex draws the block above its siblings so it overlaps them while shifted by the
            // drag.
            ChannelInfoBlock(
                modifier = Modifier
                    .offset {
                        // The lambda is read during placement, so dragging moves the block without
                        // recomposing it.
                        IntOffset(x = 0, y = state.requireOffset().roundToInt())
                    }
                    .zIndex(1f)
                    .anchoredDraggable(
                        state = state,
                        orientation = Orientation.Vertical
                    ),
                logoUrl = uiState.selectedContent.logoUrl,
                channelName = uiState.selectedContent.name,
                programName = uiState.selectedContent.currentEpg
            )
            ContentControlPanel()
        }
        // Checked after the other children so the keypad lands at the bottom of the column, under
        // the lock screen.
        if (pinCodeUiState.showInputPin) {
            PinKeyboard()
        }
    }
}
