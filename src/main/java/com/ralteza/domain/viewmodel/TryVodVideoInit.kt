/*
 * Runs only for a non-negative duration and a playing URL recognized as raw video. It marks the
 * stream as not live and sets the slider range from the duration.
 */
package com.ralteza.domain.viewmodel

import com.ralteza.framework.extensions.convertMillisToHHmmss
import com.ralteza.framework.tools.isRawVideo
import kotlinx.coroutines.flow.first

/** Initializes the player state for a raw video and seeks to the saved watch progress. */
internal suspend fun PlayerViewModel.tryVodVideoInit(duration: Long) {
    when {
        duration < 0L -> return

        (playingUrl.value?.playingUrl?.isRawVideo() != true) -> return

        else -> {
            // Durations of 0 or 1 ms start at the beginning without loading saved progress.
            val progress = if (duration > 1L) {
                getWatchProgress().toFloat()
            } else {
                0f
            }

            setLiveStateUseCase.invoke(false)

            // The duration is in milliseconds and becomes whole seconds, e.g. 120500 ms at
            // progress 0.5 gives playing time 60 and end 120.
            setPlayerStateUseCase.invoke(
                uiState.first().copy(
                    playingTime = ((duration / 1000) * progress).toLong(),
                    beginTimeSec = 0L,
                    sliderCurrentTimeLabel = 0L.convertMillisToHHmmss(),
                    endTimeSec = duration / 1000,
                    endTimeLabel = duration.convertMillisToHHmmss()
                )
            )

            currentPlayer?.seekTo(((duration / 1000) * progress).toLong())
        }
    }
}
