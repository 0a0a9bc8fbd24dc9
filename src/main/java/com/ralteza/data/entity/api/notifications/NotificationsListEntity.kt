package com.ralteza.data.entity.api.notifications

import com.google.gson.annotations.SerializedName
import java.util.Date

/** Entity to map from notifications api response. */
data class NotificationsListEntity (
    @SerializedName("id") val id: Int = -1,
    @SerializedName("title") val title: String? = null,
    @SerializedName("message") val message: String? = null,
    @SerializedName("messageType") val type: String? = null,
    @SerializedName("date") val date: Date? = null,
    @SerializedName("url") val url: String? = null,
    @SerializedName("qrCodeUrl") val qrCodeUrl: String? = null,
    @SerializedName("read") val read: Boolean = false,
)
