/*
 * Holds one notification payload parsed by Gson, where every field is nullable.
 */
package com.ralteza.data.entity.api.notifications

import com.google.gson.annotations.SerializedName

/**
 * Several JSON keys differ from property names, such as fullQRCodeUrl, iFrameUrl and
 * messageOption, so renaming a property leaves the mapping intact.
 */
data class NotificationEntity (
    @SerializedName("title") val title: String? = null,
    @SerializedName("message") val message: String? = null,
    @SerializedName("subMessage") val subMessage: String? = null,
    @SerializedName("fullQRCodeUrl") val qrCodeUrl: String? = null,
    @SerializedName("iFrameUrl") val iframeUrl: String? = null,
    @SerializedName("messageOption") val option: Int? = -1,
)
