/*
 * Gson-mapped pair of channel and category names, both empty until set.
 */
package com.ralteza.data.entity.api

import com.google.gson.annotations.SerializedName

class FavoriteTypeEntity {
    @SerializedName("ChannelName")
    var channelName: String = ""

    @SerializedName("Category")
    var categoryName: String = ""
}
