/*
 * Holds one episode's stream fields plus a Float watchProgress; customSid, audio and playingUrl
 * are the only nullable values.
 */
package com.ralteza.data.data.xtream

data class SeriesEpisodeXtream(
    val streamId: Int,
    val id: Int,
    val episodeNum: Int,
    val title: String,
    val added: Long,
    val posterUrl: String,
    val categoryId: Int,
    val containerExt: String,
    val customSid: String?,
    val directSource: String,
    val audio: AudioInfoEntity?,
    val watchProgress: Float,
    val playingUrl: String?
)
