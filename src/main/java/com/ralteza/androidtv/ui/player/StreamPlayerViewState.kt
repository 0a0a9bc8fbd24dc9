/*
 * Holds one immutable snapshot of stream player state as a ViewState. It covers the live flag,
 * time bar values in milliseconds, UTC-second archive bounds, labels, the current URL, episode and
 * error data, and playback flags.
 */
package com.ralteza.androidtv.ui.player

import com.ralteza.framework.base.ViewState

/**
 * Every field has a default, so a no-argument instance yields zero times, empty strings, false
 * flags, and labels "00:00" and "01:00".
 */
data class StreamPlayerViewState(
    val live: Boolean = false,

    val requestTimeBarDurationMs: Long = 0L,
    val requestTimeBarPositionMs: Long = 0L,
    val beginUtcSec: Long = 0L,
    val endUtcSec: Long = 0L,
    val durationSec: Long = 0L,

    val beginTimeLabel: String = "00:00",
    val endTimeLabel: String = "01:00",

    val requestCurrentTimeLabel: String = "",
    val currentUrl: String = "",
    val startArchiveUrlUtcSec: Long = 0L,
    val startArchiveUtcSec: Long = 0L,
    val requestLiveStreaming: Boolean = false,

    val requestNextEpisode: Boolean = false,
    val requestPreviousEpisode: Boolean = false,


    val requestStreamWithUtcSec: Long = 0L,
    val requestTimelineFocus: Boolean = false,
    val errorMessage: String = "",
    val errorCode: Int = 0,
    val errorsCount: Int = 0,

    val showError: Boolean = false,

    val buffering: Boolean = false,
    val playing: Boolean = false,

    val progressBarFocus: Boolean = false

) : ViewState
