/*
 * Applies a slider position to the player by turning it into a target time and label, seeking VOD
 * content, and writing the new values into player state before setting the live flag. When the
 * user isn't dragging, it also schedules a delayed re-sync job on the view model and replaces any
 * pending one.
 */
package com.ralteza.domain.viewmodel

import androidx.lifecycle.asFlow
import androidx.lifecycle.viewModelScope
import com.ralteza.data.state.PlayerUiState
import com.ralteza.framework.extensions.epoch2Label12
import com.ralteza.framework.extensions.epoch2Label24
import com.ralteza.framework.extensions.nowSeconds
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch

internal class SliderProgressUpdateLambda(
    private val viewModel: PlayerViewModel,
    private val state: PlayerUiState,
    private val value: Float,
    private val timeFormat24: Boolean,
    private val live: Boolean
) {
    suspend operator fun invoke() {
        // value is a fraction of timeInterval: 0.25 over a 3600 s interval gives diff 900, so
        // newTime is 900 s after beginTimeSec.
        val diff = (state.timeInterval * value).toLong()
        val newTime = state.beginTimeSec + diff
        // VOD content gets an empty label, and live content uses 24- or 12-hour format.
        val timeLabel = if (!state.isVodVideo) {
            if (timeFormat24) {
                newTime.epoch2Label24("%02d:%02d:%02d")
            } else {
                newTime.epoch2Label12("%02d:%02d:%02d")
            }
        } else ""
        val oldTimeFlow = viewModel.getSliderProgressUseCase.invoke()
        val oldTime = oldTimeFlow.asFlow().first()
        if (!viewModel.sliderInteracting) {
            // Cancelling first keeps at most one re-sync pending.
            viewModel.updateStreamJob?.cancel()
            // Re-syncs the stream once the slider has been left alone for a second.
            viewModel.updateStreamJob = viewModel.viewModelScope.launch {
                delay(1000L)
                if (!viewModel.sliderInteracting) {
                    val realProgress =
                        (nowSeconds() - state.beginTimeSec).toFloat() / state.timeInterval
                    viewModel.updateTimerJob?.cancel()
                    // If the earlier progress is ahead of the current real time, non-VOD playback
                    // snaps back to realProgress; otherwise it reloads the stream.
                    if (oldTime > realProgress && !state.isVodVideo) {
                        viewModel.updateSliderProgress(realProgress, true)
                    } else if (!state.isVodVideo) {
                        viewModel.updateVideoStream()
                    }
                }
            }
        }
        // For VOD, the seek position is oldTime times endTimeSec in seconds, and seekTo is given
        // milliseconds.
        val seekTimeSec = if (state.isVodVideo) (oldTime * state.endTimeSec).toLong() else null
        val seekTimeSecValue = seekTimeSec ?: state.beginTimeSec
        seekTimeSec?.let { seekSec ->
            viewModel.currentPlayer?.seekTo(seekSec * 1000)
        }
        val elapsedTimeSec = when {
            state.isVodVideo -> 0L
            else -> nowSeconds() - diff
        }
        viewModel.setPlayerStateUseCase.invoke(
            state.copy(
                sliderCurrentTimeLabel = timeLabel,
                agoDelta = seekTimeSec ?: 0L,
                playingTime = seekTimeSecValue,
                episodeStartUtcTime = elapsedTimeSec
            )
        )
        viewModel.setLiveStateUseCase.invoke(live)
    }
}
