/*
 * Models one movie list item that Gson reads from JSON; every property is nullable, so callers
 * must handle null for any key the response omits.
 */
package com.ralteza.data.entity.api.xtreamcodes.movies

import com.google.gson.annotations.SerializedName

/**
 * ratingFive maps rating_5based, while num, name, rating, added and ext use their own names as
 * JSON keys.
 */
data class MovieResponseEntity(
    val num : Int?,
    val name : String?,
    @SerializedName("stream_type")
    val streamType: String?,
    @SerializedName("stream_id")
    val streamId: Int?,
    @SerializedName("stream_icon")
    val streamIcon: String?,
    val rating: String?,
    @SerializedName("rating_5based")
    val ratingFive: String?,
    val added: Long?,
    @SerializedName("category_id")
    val categoryId: Int?,
    @SerializedName("custom_sid")
    val customSid: String?,
    @SerializedName("direct_source")
    val directSource: String?,
    val ext : String?
)
