/*
 * Pairs the URL being played with its time, history type and restart flag.
 */
package com.ralteza.data.state

data class PlayingUrlState(
    val playingUrl: String = "",
    val urlTime: Long = 0L,
    val historyType: Int = 0,
    val restart: Boolean = false
)
