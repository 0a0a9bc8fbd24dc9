/*
 * Holds ad display settings: tag URLs, per-tag values and flags, and when ads may be shown.
 */
package com.ralteza.data.data

import com.ralteza.framework.ads.AdTag

data class AdSettings(
    val adShowInterval: Int? = null,
    val adTagUrl: String = "",
    val adTags: Map<AdTag, String> = emptyMap(),
    val showAd: Map<AdTag, Boolean> = emptyMap(),
    val showAdOnLoad: Boolean = false,
    val showAdOnUserAction: Boolean = false,
    val showAdBeforeVideo: Boolean = false,
    val showAdAfterVideo: Boolean = false,
    val showAdWhenIdle: Boolean = false,
    val showAdOnWeather: Boolean = false,
    val weatherAdTagUrl: String = "",
    val musicAdTagUrl: String = ""
) {
    /**
     * True when the five listed show flags are false and all three URLs are empty; adShowInterval,
     * adTags, showAd and showAdOnWeather are not checked.
     */
    fun isEmpty(): Boolean =
        !showAdOnLoad && !showAdOnUserAction && !showAdBeforeVideo && !showAdAfterVideo && !showAdWhenIdle && adTagUrl.isEmpty() && weatherAdTagUrl.isEmpty() && musicAdTagUrl.isEmpty()
}
