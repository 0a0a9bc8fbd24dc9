/*
 * Draws a video player's control overlay in Jetpack Compose and connects its buttons and seek bar
 * to PlayerViewModel. CommonPlayerControls passes the view model's flows, LiveData and handler
 * references to ControlsBottomLayerContent. That composable collects them as Compose state and
 * recomposes whenever any of them emits. The overlay appears only while the collected
 * PlayerUiState marks the controller visible, and its size switches between a 16:9 box and a
 * padded full-screen area. PlayerSlider gets its own view model through viewModel() instead of
 * receiving the one given to CommonPlayerControls, and it reports seek input and press or drag
 * status back to it.
 */
package com.ralteza.presentation.mobile.features.player

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.interaction.collectIsDraggedAsState
import androidx.compose.foundation.interaction.collectIsPressedAsState
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.LinearProgressIndicator
import androidx.compose.material3.LocalMinimumInteractiveComponentEnforcement
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Slider
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.scale
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.zIndex
import androidx.lifecycle.LiveData
import androidx.lifecycle.asFlow
import androidx.lifecycle.viewmodel.compose.viewModel
import com.ralteza.data.state.PlayerUiState
import com.ralteza.domain.viewmodel.PlayerViewModel
import com.ralteza.framework.R
import com.ralteza.presentation.mobile.theme.MobileAppMainTheme
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow

/**
 * Any tap on the box that no child clickable consumes goes to onControllerBackgroundClick.
 * zIndex(2f) draws the box above lower-z siblings in the same parent.
 */
@Composable
fun CommonPlayerControls(
    modifier: Modifier = Modifier,

    model: PlayerViewModel = viewModel(),
) = Box(
    modifier = modifier
      .zIndex(2f)
      .clickable {
        model.onControllerBackgroundClick()
      }
) {
    // Handlers are passed as bound method references, so the content composable never touches the
    // view model and can run with its empty defaults.
    ControlsBottomLayerContent(
      uiState = model.uiState,
      liveUiState = model.liveUiState,
      fullscreenModeState = model.fullscreenModeState,
      playingPaused = model.playingPaused,
      onPlayerMinimizeClick = model::onPlayerMinimizeClick,
      onPlayerPreviousClick = model::onPlayerPreviousClick,
      onPlayerPlayClick = model::onPlayerPlayClick,
      onPlayerPauseClick = model::onPlayerPauseClick,
      onPlayerNextClick = model::onPlayerNextClick,
      onPlayerFullScreenClick = model::onPlayerFullScreenClick,
    )
}

@Composable
fun ControlsBottomLayerContent(
    modifier: Modifier = Modifier,

    uiState: Flow<PlayerUiState>? = null,
    liveUiState: Flow<Boolean>? = null,
    fullscreenModeState: MutableStateFlow<Boolean> = MutableStateFlow(true),
    playingPaused: LiveData<Boolean>? = null,

    onPlayerMinimizeClick: () -> Unit = {},

    onPlayerPreviousClick: () -> Unit = {},

    onPlayerPlayClick: () -> Unit = {},

    onPlayerPauseClick: () -> Unit = {},

    onPlayerNextClick: () -> Unit = {},

    onPlayerFullScreenClick: () -> Unit = {},
) {
    // Before uiState first emits, and when it is null, a default PlayerUiState drives the layout.
    val collectedUiState = uiState?.collectAsState(initial = PlayerUiState())
    val uiStateValue = collectedUiState?.value ?: PlayerUiState()
    // The two fallbacks differ: while a live flow is still starting, the screen counts as live
    // (initial true), but with no flow at all it never does.
    val collectedLiveUiState = liveUiState?.collectAsState(initial = true)
    val isLiveState = collectedLiveUiState?.value ?: false
    // The first composition uses false, which gives the windowed 16:9 layout, until the collector
    // delivers the flow's current value.
    val collectedFullscreenState = fullscreenModeState.collectAsState(initial = false)
    val isFullscreenState = collectedFullscreenState.value

    // While the controller is hidden, nothing inside is emitted. The outer Box and its background
    // click handler stay in place.
    if (uiStateValue.playerControllerVisible) {
        val baseModifier = modifier
          .background(MaterialTheme.colorScheme.surface.copy(alpha = .7f))

        // Windowed mode derives height from width, so a 360dp-wide parent gives a 202.5dp-tall
        // overlay. Full-screen mode fills the parent and insets the content by large_padding.
        val finalModifier = if(isFullscreenState.not()){
            baseModifier
                .aspectRatio(16f / 9f)
        } else {
            baseModifier
                .fillMaxSize(1f)
                .padding(dimensionResource(R.dimen.large_padding))
        }

        Column(modifier = finalModifier) {
            // The header choice reads PlayerUiState.fullscreenMode, while the size above came from
            // fullscreenModeState. The two are read independently of each other.
            if(!uiStateValue.fullscreenMode){
                Row {
                    Box(
                      modifier = Modifier.clickable(onClick = onPlayerMinimizeClick)
                    ) {
                        Image(
                          painter = painterResource(id = R.drawable.ic_pc_down_arrow),
                          contentDescription = null,
                          modifier = Modifier
                            .padding(dimensionResource(id = R.dimen.default_padding))
                            .scale(1.5f)
                        )
                    }
                }
            } else {
                // weight(1f) here shares the free height equally with the transport row below. In
                // the windowed branch only that row is weighted, so it takes all the remaining
                // height.
                Column(
                  modifier = Modifier
                    .weight(1f)
                    .align(Alignment.Start)
                    .padding(dimensionResource(id = R.dimen.fat_padding))
                ) {
                    Text(
                      text = uiStateValue.selectedContent.name,
                      color = MaterialTheme.colorScheme.onPrimary,
                      style = MaterialTheme.typography.displayMedium,
                      textAlign = TextAlign.Start
                    )
                    Spacer(Modifier.height(6.dp))
                    Text(
                      text = uiStateValue.selectedContent.currentEpg,
                      color = MaterialTheme.colorScheme.onSurface,
                      style = MaterialTheme.typography.displaySmall,
                      textAlign = TextAlign.Start
                    )
                }
            }

            // In this transport row, previous and next appear only when PlayerUiState asks for
            // them. The play/pause toggle is always present.
            Row(
              modifier = Modifier
                .weight(1f)
                .align(Alignment.CenterHorizontally),
              verticalAlignment = Alignment.CenterVertically,
            ) {
                if (uiStateValue.showPrevButton) {
                    Box(
                      modifier = Modifier.clickable(onClick = onPlayerPreviousClick)
                    ) {
                        Image(
                          painter = painterResource(id = R.drawable.ic_pc_previous),
                          contentDescription = null,
                          modifier = Modifier.scale(1.5f)
                        )
                    }
                }
                // A true value is treated as paused: the play icon shows and a tap calls
                // onPlayerPlayClick. False, which is also the value when the LiveData is null or
                // has not delivered yet, shows pause and a tap calls onPlayerPauseClick.
                val playingPaused = playingPaused?.asFlow()?.collectAsState(initial = false)
                val playingPausedValue = playingPaused?.value ?: false
                Box(modifier = Modifier
                  .clickable {
                      // The lambda uses the value captured at the last composition, so a tap acts
                      // on the icon currently drawn.
                      if (playingPausedValue) onPlayerPlayClick()
                      else onPlayerPauseClick()
                  }
                  .padding(horizontal = 32.dp)
                ) {
                    if (playingPausedValue) {
                        Image(
                          painter = painterResource(id = R.drawable.ic_pc_play),
                          contentDescription = null,
                          modifier = Modifier.scale(1.5f)
                        )
                    } else {
                        Image(
                          painter = painterResource(id = R.drawable.ic_pc_pause),
                          contentDescription = null,
                          modifier = Modifier.scale(1.5f)
                        )
                    }
                }

                if (uiStateValue.showNextButton) {
                    Box(
                      modifier = Modifier.clickable(onClick = onPlayerNextClick)
                    ) {
                        Image(
                          painter = painterResource(id = R.drawable.ic_pc_next),
                          contentDescription = null,
                          modifier = Modifier.scale(1.5f)
                        )
                    }
                }
            }

            Row(verticalAlignment = Alignment.Bottom) {
                // The Live label needs both a live stream and a visible timeline.
                if (isLiveState && !uiStateValue.hideTimeline) {
                    Text(
                      "Live",
                      modifier = Modifier.padding(dimensionResource(id = R.dimen.default_padding)),
                      color = MaterialTheme.colorScheme.onSurface,
                      style = MaterialTheme.typography.titleSmall
                    )
                }
                // The weighted spacer takes all spare width, which pins the fullscreen button to
                // the right edge whether or not the Live label is shown.
                Spacer(Modifier.weight(1f))
                Box(
                  modifier = Modifier.clickable(onClick = onPlayerFullScreenClick)
                ) {
                    Image(
                      painter = painterResource(id = R.drawable.ic_pc_fullscreen),
                      contentDescription = null,
                      modifier = Modifier
                        .padding(dimensionResource(id = R.dimen.default_padding))
                        .scale(1.5f)
                    )
                }
            }

            Column(modifier = Modifier.padding(dimensionResource(id = R.dimen.half_padding))) {
                // Hiding the timeline removes only the current-time label and the slider. The
                // begin and end labels in the row below stay visible.
                if (!uiStateValue.hideTimeline) {
                    Text(
                      text = uiStateValue.sliderCurrentTimeLabel,
                      style = MaterialTheme.typography.bodyLarge,
                    )
                    PlayerSlider()
                }

                Row {
                    Text(
                      text = uiStateValue.beginTimeLabel,
                      style = MaterialTheme.typography.bodyLarge,
                    )
                    // As the only weighted child, the spacer takes all leftover width regardless
                    // of its 2f value. This pushes the end label to the right edge.
                    Spacer(Modifier.weight(2f))
                    Text(
                      text = uiStateValue.endTimeLabel,
                      style = MaterialTheme.typography.bodyLarge,
                    )
                }
            }
        }
    }
}

@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun PlayerSlider(
    model: PlayerViewModel = viewModel(),
) {
    // Progress comes from LiveData and reads 0f, an empty bar, until the view model first sets a
    // value.
    val sliderProgress = model.sliderProgressUiState.asFlow().collectAsState(initial = 0f).value

    // Turning off minimum touch-target enforcement lets the slider stay 12dp tall instead of being
    // padded out to Material's minimum interactive size.
    CompositionLocalProvider(LocalMinimumInteractiveComponentEnforcement provides false) {
        // The same remembered source is handed to the Slider, so its press and drag gestures show
        // up in the two states below. The combined flag is sent during composition, so the view
        // model gets it again on every recomposition, often repeating the same value.
        val interactionSource = remember { MutableInteractionSource() }

        val isPressed by interactionSource.collectIsPressedAsState()
        val isDragged by interactionSource.collectIsDraggedAsState()

        // Lets the view model know while the user holds or drags the slider
        model.onSliderInteracting(isPressed || isDragged)

        // This matches the Slider's default range, which the Slider uses because no range is
        // passed. The track fraction is value / endInclusive, so 0.25 / 1 gives a quarter-filled
        // bar.
        val valueRange = 0f..1f

        // With an empty thumb, only the progress bar is drawn. onValueChange forwards each new
        // fraction to onSliderChanged, but the shown position still follows sliderProgress from
        // the view model.
        Slider(
          value = sliderProgress,
          onValueChange = { model.onSliderChanged(it) },
          modifier = Modifier.height(12.dp),
          interactionSource = interactionSource,
          thumb = {},
          track = { sliderState ->
              LinearProgressIndicator(
                progress = { sliderState.value / valueRange.endInclusive },
                modifier = Modifier.fillMaxWidth(),
              )
          },
        )
    }
}

@Preview
@Composable
fun CommonPlayerControlsPreview() {
    MobileAppMainTheme {
    }
}
