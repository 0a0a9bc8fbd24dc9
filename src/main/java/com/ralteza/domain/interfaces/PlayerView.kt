/*
 * Playback and casting operations a player host implements: transport controls and seeking,
 * starting a URL at a position, casting to a Chromecast route or paired TV device, and an
 * observable set of media routes.
 */
package com.ralteza.domain.interfaces

import androidx.mediarouter.media.MediaRouter

import com.ralteza.data.data.cast.PairedTvDevice

import kotlinx.coroutines.flow.MutableStateFlow

interface PlayerView {
    fun play()
    fun pause()
    fun backward()
    fun forward()
    fun seekTo(position: Long)
    fun release()
    /**
     * The casting targets and metadata pair default to null, so a plain call needs only the URL,
     * start time, history type and paused flag.
     */
    fun startPlayUrl(
        url: String,
        startTime: Long,
        historyType: Int,
        paused: Boolean,
        selectedChromecastRoute: MediaRouter.RouteInfo? = null,
        selectedTvDevice: PairedTvDevice? = null,
        metadata: Pair<String, String>? = null
    )
    fun castToDevice(device: PairedTvDevice, url: String? = null, isStream: Boolean? = false)
    fun cast(route: MediaRouter.RouteInfo)
    fun stopCasting()
    fun getRoutesList(): MutableStateFlow<Set<MediaRouter.RouteInfo>>
}
