/*
 * Holds ad configuration parsed from JSON by Gson, binding each field to its JSON key through a
 * field-level SerializedName annotation, and reports whether any setting is present.
 */
package com.ralteza.data.entity.api

import com.google.gson.annotations.SerializedName

data class AdSettingsEntity(
  @field:SerializedName("showAdOnLoad") val showAdOnLoad: Boolean = false,
  @field:SerializedName("showAdOnUserAction") val showAdOnUserAction: Boolean = false,
  @field:SerializedName("showAdBeforeVideo") val showAdBeforeVideo: Boolean = false,
  @field:SerializedName("showAdAfterVideo") val showAdAfterVideo: Boolean = false,
  @field:SerializedName("showAdWhenIdle") val showAdWhenIdle: Boolean = false,
  @field:SerializedName("showAdOnWeather") val showAdOnWeather: Boolean = false,
  @field:SerializedName("adTagUrl") val adTagUrl: String? = null,
  @field:SerializedName("weatherAdTagUrl") val weatherAdTagUrl: String? = null,
  @field:SerializedName("musicAdTagUrl") val musicAdTagUrl: String? = null
) {
  /**
   * True only when showAdOnLoad, showAdOnUserAction, showAdBeforeVideo, showAdAfterVideo and
   * showAdWhenIdle are false and all three tag URLs are null or empty; an empty string counts as
   * no URL.
   */
  val isEmpty: Boolean get() = (!showAdOnLoad && !showAdOnUserAction && !showAdBeforeVideo && !showAdAfterVideo && !showAdWhenIdle && adTagUrl.isNullOrEmpty() && weatherAdTagUrl.isNullOrEmpty() && musicAdTagUrl.isNullOrEmpty())
}
