package com.ralteza.data

/**
 * Shared constants and runtime state.
 */
object Globals {
    const val XTREAM_CONTENT_LOAD_TRIES: Int = 10

    /**
     * Mutable runtime state, unlike the constant above; any code may reassign these.
     */
    var demoDeviceId: String = "demo-android"

    var defaultActivePlaylist: String = "default"
}
