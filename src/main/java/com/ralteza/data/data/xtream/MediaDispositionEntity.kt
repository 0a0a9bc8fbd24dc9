package com.ralteza.data.data.xtream

/**
 * A plain class, not a data class, so it has no generated equals, hashCode or copy.
 */
class MediaDispositionEntity(
    val default: Int,
    val dub: Int,
    val original: Int,
    val comment: Int,
    val lyrics: Int,
    val karaoke: Int,
    val forced: Int
)
