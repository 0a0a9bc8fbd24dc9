/*
 * Contract for a player: load a URL, control playback, seek, and release.
 */
package com.ralteza.framework.interfaces

interface PlayerView {
    fun startPlayUrl(url: String, startTime: Long, historyType: Int, paused: Boolean)
    fun play()
    fun pause()
    fun forward()
    fun backward()
    fun seekTo(position: Long)
    fun release()
}
