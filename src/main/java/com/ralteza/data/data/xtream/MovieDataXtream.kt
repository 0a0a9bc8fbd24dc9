/*
 * Gson fills this from a movie_data JSON object, mapping snake_case keys to camelCase fields.
 */
package com.ralteza.data.data.xtream

import com.google.gson.annotations.SerializedName

/**
 * added is read as a Long number, while every other field is a string.
 */
data class MovieDataXtream(
    @SerializedName("stream_id") val streamId: String,
    val name: String,
    val added: Long,
    @SerializedName("category_id") val categoryId: String,
    @SerializedName("container_extension") val containerExt: String,
    @SerializedName("custom_sid") val customSid: String,
    @SerializedName("direct_source") val directSource: String
)
