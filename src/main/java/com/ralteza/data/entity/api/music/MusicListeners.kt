/*
 * Gson-mapped listener counts from the JSON keys total, unique and current, each left null when
 * its key is absent.
 */
package com.ralteza.data.entity.api.music

import com.google.gson.annotations.SerializedName

data class MusicListeners(
    @SerializedName("total")
    var total: Int? = null,
    @SerializedName("unique")
    var unique: Int? = null,
    @SerializedName("current")
    var current: Int? = null
)
