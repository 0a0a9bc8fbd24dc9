/*
 * Maps one episode of a series from JSON with Gson, nesting its details in an XtreamInfoEntity.
 */
package com.ralteza.data.entity.api.xtreamcodes.series

import com.google.gson.annotations.SerializedName
import com.ralteza.data.entity.api.xtreamcodes.XtreamInfoEntity

/**
 * The episode number arrives under episode_num, apart from id and stream_id. The info key must
 * hold an object that fits XtreamInfoEntity.
 */
data class SeriesEpisodeEntity(
    @SerializedName("stream_id")
    val streamId: Int,
    val id: Int,
    @SerializedName("episode_num")
    val num: Int,
    val title: String,
    val added: Long,
    @SerializedName("category_id")
    val categoryId: Int,
    @SerializedName("container_extension")
    val containerExt: String,
    @SerializedName("custom_sid")
    val customSid: String?,
    @SerializedName("direct_source")
    val directSource: String,
    val info: XtreamInfoEntity,
)
