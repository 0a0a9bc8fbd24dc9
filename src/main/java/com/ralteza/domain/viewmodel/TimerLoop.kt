/*
 * Drives the player's time display once per second, reading the latest player and schedule state
 * and writing back a time label, playing time and slider fraction. A live episode's elapsed time
 * comes from the wall clock less its start and a pause offset. An ended episode triggers a
 * schedule lookup and 100 ms polling. The loop returns for good while the slider is dragged or
 * below API 26.
 */
package com.ralteza.domain.viewmodel

import android.os.Build
import com.ralteza.framework.extensions.convertMillisToHHmmss
import com.ralteza.framework.extensions.epoch2Label12
import com.ralteza.framework.extensions.epoch2Label24
import com.ralteza.framework.extensions.nowSeconds
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.first

internal suspend fun PlayerViewModel.runTimerLoop() {
    while (true) {
        val uiState = uiState.first()
        val scheduleUiState = scheduleUiState.first()

        // Returning rather than skipping a tick ends the loop, and nothing here starts it again
        // when the interaction stops.
        if (sliderInteracting) {
            return
        } else {
            if (Build.VERSION.SDK_INT < 26) {
                return
            }

            if (uiState.episodeStartUtcTime != 0L) {
                val timeAgoDelta = uiState.agoDelta
                // A pause followed by a resume adds the paused span to the offset, e.g. agoDelta
                // 5, pauseTime 100 and resumeTime 130 give 35 seconds to subtract.
                val timeDeltaWithPause = if (uiState.resumeTime > 0) {
                    timeAgoDelta + (uiState.resumeTime - uiState.pauseTime)
                } else timeAgoDelta

                val nowEpochSec = nowSeconds()
                val elapsedUptime = (nowEpochSec - timeDeltaWithPause - uiState.episodeStartUtcTime)

                // Once the interval is used up, the schedule item at the computed position is
                // reported finished only if it has already begun.
                if (elapsedUptime >= uiState.timeInterval) {
                    val scheduleItem = getCurrentScheduleItem(
                        uiState.beginTimeSec + elapsedUptime, scheduleUiState.days, scheduleUiState.selectedDay
                    )
                    if ((scheduleItem != null) && (scheduleItem.beginTimeSec < nowEpochSec)) {
                        onEpisodeFinished(scheduleItem)
                    }

                    delay(100)
                    continue

                } else {
                    val currentPlayTime = uiState.beginTimeSec + elapsedUptime
                    // Fraction of the interval that has elapsed, e.g. 300 of 1800 seconds gives
                    // about 0.167.
                    val sliderPosition = elapsedUptime.toFloat() / uiState.timeInterval
                    val is24Format = getUserTimeFormat24UseCase.invoke().first()
                    val currentPlayTimeLabel = if (is24Format == true) {
                        currentPlayTime.epoch2Label24("%02d:%02d:%02d")
                    } else {
                        currentPlayTime.epoch2Label12("%02d:%02d:%02d")
                    }

                    // The folded pause offset is stored as agoDelta and pause/resume are cleared,
                    // so the same pause is not counted again on the next tick.
                    setPlayerStateUseCase.invoke(
                        uiState.copy(
                            sliderCurrentTimeLabel = currentPlayTimeLabel,
                            playingTime = currentPlayTime,
                            pauseTime = 0L,
                            resumeTime = 0L,
                            agoDelta = timeDeltaWithPause
                        )
                    )

                    setSliderProgressUseCase.invoke(sliderPosition)
                }
            } else {
                // Without a live episode, advance the position by one second per tick until the end is reached
                val timeSec = uiState.beginTimeSec
                val endTimeSec = uiState.endTimeSec

                // Divides by 1 when no end is set, so the fraction is then the raw second count.
                val sliderPosition = timeSec.toFloat() / (if (endTimeSec != 0L) {
                    endTimeSec
                } else {
                    1L
                })
                val playing = sliderPosition.let {
                    if (it < 1f) {
                        timeSec + 1
                    } else timeSec
                }

                setPlayerStateUseCase.invoke(
                    uiState.copy(
                        playingTime = playing,
                        beginTimeSec = playing,
                        sliderCurrentTimeLabel = (playing * 1000L).convertMillisToHHmmss(),
                        pauseTime = 0L,
                        resumeTime = 0L
                    )
                )

                setSliderProgressUseCase.invoke(sliderPosition)
            }

        }

        delay(1000)
    }
}
