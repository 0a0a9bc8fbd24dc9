/*
 * Adapts the media3 time bar's scrub callbacks to three lambdas, dropping the TimeBar argument so
 * callers only see positions in milliseconds.
 */
package com.ralteza.androidtv.ui.player

import androidx.media3.ui.TimeBar
import com.ralteza.framework.tools.Logger

class ScrubberEventsListener(
    val onScrubStart: (positionMs: Long) -> Unit,
    val onScrubMove: (positionMs: Long) -> Unit,
    val onScrubStop: (positionMs: Long, canceled: Boolean) -> Unit,
) : TimeBar.OnScrubListener {
    override fun onScrubStart(timeBar: TimeBar, position: Long) {
        onScrubStart.invoke(position)
    }

    override fun onScrubMove(timeBar: TimeBar, position: Long) {
        onScrubMove.invoke(position)
    }

    override fun onScrubStop(timeBar: TimeBar, position: Long,
                             canceled: Boolean) {
        // The callback runs before the log line, so a canceled stop is still delivered with its
        // position.
        onScrubStop.invoke(position, canceled)
        if (canceled) {
            Logger.d("on canceled scrub stop")
        }
    }
}
