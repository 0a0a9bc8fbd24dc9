/*
 * Holds one channel's listing entry: its ids, display name, icon, guide channel id, category,
 * archive flag and duration, and the source and extension strings. Every field is required and
 * non-null.
 */
package com.ralteza.data.data.xtream

data class ChannelXtream(
    val num: Int,
    val name: String,
    val streamType: String,
    val streamId: Int,
    val streamIcon: String,
    val epgChannelId: String,
    val added: Long,
    val categoryId: Int,
    val customSid: String,
    val tvArchive: Int,
    val directSource: String,
    val tvArchiveDuration: Long,
    val ext: String
)
