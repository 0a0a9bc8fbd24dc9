/*
 * Gson maps uppercase ENCODER and DURATION keys; language keeps its field name.
 */
package com.ralteza.data.data.xtream

import com.google.gson.annotations.SerializedName

data class MediaTagsEntity(
    val language: String?,
    @SerializedName("ENCODER") val encoder: String?,
    @SerializedName("DURATION") val duration: String?
)
