/*
 * Publishes playback state through a StateFlow that readers observe, while setters record the
 * channel, stream URL with its UTC time, error timing and count, EPG name and archive program.
 * Three setters suspend: setCurrentChannel, setOnPlayerVideoLoaded and
 * setManualPlaylistUpdateOnly. The rest are plain calls.
 */
package com.ralteza.data.repository

import com.ralteza.data.data.ChannelArchiveDay
import com.ralteza.data.state.ContentInfoUi
import com.ralteza.data.state.PlaybackState
import kotlinx.coroutines.flow.StateFlow

interface PlaybackRepository {
    val state: StateFlow<PlaybackState>

    suspend fun setCurrentChannel(channel: ContentInfoUi)

    suspend fun setOnPlayerVideoLoaded(loaded: Boolean)

    fun setBeginUtcSec(utcSec: Long)

    fun setFirstErrorTime(errorTimeSec: Long)

    fun setCurrentUrl(url: String, urlUtcSec: Long)

    fun setLoadedEpgName(channelEpgName: String)

    fun updateEpisode(playingTimeSec: Long)

    fun clearError()

    fun incrementError()

    fun setLastUtcPositionSec(lastPosition: Long)

    fun setTvProgram(tvProgram: List<ChannelArchiveDay>)

    fun onStreamReloadRequested()

    fun onUpdateTimelineRequested()

    suspend fun setManualPlaylistUpdateOnly(manualOnly: Boolean)
}
