package com.ralteza.data.data

/**
 * Types of playlist from where the playlist was received
 */
enum class PlaylistSourceType {
    /**
     * Declaration order fixes each constant's ordinal, so reordering changes those values.
     */
    URL, FILE, XTREAM
}
