/*
 * Describes one movie record that Gson reads from JSON, mapping snake_case keys onto camelCase
 * properties.
 */
package com.ralteza.data.entity.api.xtreamcodes.movies

import com.google.gson.annotations.SerializedName

/**
 * Not a data class, so equality is by reference.
 */
class MovieDataEntity(
    @SerializedName("stream_id")
    val streamId: Int,
    val name: String,
    val added: Long,
    @SerializedName("category_id")
    val categoryId: Int,
    @SerializedName("container_extension")
    val containerExt: String,
    @SerializedName("custom_sid")
    val customSid : String,
    @SerializedName("direct_source")
    val directSource: String
)
