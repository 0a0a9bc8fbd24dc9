/*
 * Holds one immutable snapshot of what the player screen shows: playback flags, the selected
 * content and episode, timeline times with their labels, error dialog flags and casting state. The
 * casting state covers the MediaRouter routes found, the chosen Chromecast route or paired TV, a
 * pending connect and the cast error dialogs.
 */
package com.ralteza.data.state

import androidx.mediarouter.media.MediaRouter
import com.ralteza.data.data.ScheduleItemUi
import com.ralteza.data.data.cast.PairedTvDevice

/**
 * Every property has a default, so PlayerUiState() is a start state: nothing loading or paused,
 * next and previous buttons shown, no cast routes, no cast target and vodPosition null. All
 * properties are vals, so a change is made with copy(...), which returns a new instance.
 * Data-class equality compares every property.
 */
data class PlayerUiState(
    val loading: Boolean = false,
    val isPaused: Boolean = false,
    val isBuffering: Boolean = false,
    val isVodVideo: Boolean = false,
    val isEpgInfoLoaded: Boolean = false,
    val selectedContent: ContentInfoUi = ContentInfoUi(),
    val firstEpisode: ScheduleItemUi = ScheduleItemUi(),
    val handlePagerCallback: Boolean = false,
    val onAirEpisodeProgress: Float = 0.0f,
    val fullscreenMode: Boolean = false,
    val playerControllerVisible: Boolean = false,
    val bottomPlayerVisible: Boolean = false,
    val sliderCurrentTimeLabel: String = "",
    val sliderBeginTimeSec: Long = 0,
    val sliderEndTimeSec: Long = 0,
    val showNextButton: Boolean = true,
    val showPrevButton: Boolean = true,
    val vodPosition: Long? = null,
    val beginTimeSec: Long = 0L,
    val beginTimeLabel: String = "",
    val endTimeSec: Long = 0L,
    val endTimeLabel: String = "",
    val playingTime: Long = 0L,
    val timeInterval: Long = 0L,
    val pauseTime: Long = 0L,
    val resumeTime: Long = 0L,
    val episodeStartUtcTime: Long = 0L,
    val hideTimeline: Boolean = false,
    val agoDelta: Long = 0L,
    val fullscreenStartTime: Long = 0L,
    val scheduleItem: ScheduleItemUi = ScheduleItemUi(),
    val showDialogError: Boolean = false,
    val errorDetails: String = "",
    val errorMessage: String = "",
    val deviceNotCompatible: Boolean = false,
    val showCastStopPopup: Boolean = false,
    val showCastTypePopup: Boolean = false,
    val showChromecastSelector: Boolean = false,
    val isException: Boolean = false,
    val castRoutesList:Set<MediaRouter.RouteInfo> = setOf(),
    val castSelectedChromecast:MediaRouter.RouteInfo? = null,
    val castSelectedTV:PairedTvDevice? = null,
    val awaitCastConnect:Boolean = false,
    val showCastCodecErrorDialog: Boolean = false,
    val showCastNetworkErrorDialog: Boolean = false,
    val showCastNotFoundErrorDialog: Boolean = false,
    val unsupportedCodec: String? = null

)
