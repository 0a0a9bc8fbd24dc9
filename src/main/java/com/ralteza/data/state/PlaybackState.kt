/*
 * Holds a snapshot of player state as read-only values: current, next and previous channels,
 * loading and error flags, program guide data, and the stream URL with its Long time values.
 */
package com.ralteza.data.state

import com.ralteza.data.data.ChannelArchiveDay
import com.ralteza.data.data.EpgInfoRecord

/**
 * Every field has a default, so PlaybackState() gives an empty starting state with zero numbers,
 * false flags and empty strings and lists.
 */
data class PlaybackState(
    val currentChannel: ContentInfoUi = ContentInfoUi(),
    val nextChannel: ContentInfoUi = ContentInfoUi(),
    val previousChannel: ContentInfoUi = ContentInfoUi(),
    val playerVideoLoaded: Boolean = false,
    val manualPlaylistUpdateOnly: Boolean = false,
    val beginUtcSec: Long = 0L,
    val errorTimeSec: Long = 0L,
    val errorsCount: Int = 0,
    val requestReloadStream: Boolean = false,
    val tvProgram: List<ChannelArchiveDay> = emptyList(),
    val currentEpisode: EpgInfoRecord = EpgInfoRecord(),
    val requestUpdateTimeline: Boolean = false,
    val loadedEpgName: String = "",
    val currentUrl: String = "",
    val currentUrlUtcSec: Long = 0L,
    val lastUtcPositionSec: Long = 0L
)
