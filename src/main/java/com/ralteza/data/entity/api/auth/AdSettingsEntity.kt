/*
 * Gson model for the ad configuration: a show interval, tag URLs, per-tag maps keyed by AdTag and
 * trigger flags. isEmpty reports whether any trigger or URL is set.
 */
package com.ralteza.data.entity.api.auth

import com.google.gson.annotations.SerializedName
import com.ralteza.framework.ads.AdTag

/**
 * Defaults let a partial or empty JSON object deserialize without nulls in the maps or booleans.
 */
data class AdSettingsEntity(
    @SerializedName("adShowInterval") val adShowInterval: Int? = null,
    @SerializedName("adTagUrl") val adTagUrl: String? = null,
    @SerializedName("adTags") val adTags: Map<AdTag, String> = emptyMap(),
    @SerializedName("showAd") val showAd: Map<AdTag, Boolean> = emptyMap(),

    @SerializedName("showAdOnLoad") val showAdOnLoad: Boolean = false,
    @SerializedName("showAdOnUserAction") val showAdOnUserAction: Boolean = false,
    @SerializedName("showAdBeforeVideo") val showAdBeforeVideo: Boolean = false,
    @SerializedName("showAdAfterVideo") val showAdAfterVideo: Boolean = false,
    @SerializedName("showAdWhenIdle") val showAdWhenIdle: Boolean = false,
    @SerializedName("showAdOnWeather") val showAdOnWeather: Boolean = false,

    @SerializedName("weatherAdTagUrl") val weatherAdTagUrl: String? = null,
    @SerializedName("musicAdTagUrl") val musicAdTagUrl: String? = null
) {
    /**
     * True only when all five trigger flags are false and all three URLs are null or "". A default
     * instance returns true, and so does one with adTagUrl = "". The interval, both maps and
     * showAdOnWeather don't affect the result.
     */
    fun isEmpty(): Boolean =
        !showAdOnLoad && !showAdOnUserAction && !showAdBeforeVideo && !showAdAfterVideo && !showAdWhenIdle &&
                adTagUrl.isNullOrEmpty() && weatherAdTagUrl.isNullOrEmpty() && musicAdTagUrl.isNullOrEmpty()
}
