package com.ralteza.data.entity.api

import z8.b_2

/**
 * Every property has a default, so an absent key leaves its ad flag false and its tag URL null.
 * The no-argument form is also the default for adSettings in AuthReturnEntity.
 */
data class AdSettingsEntity(
  @field:b_2("showAdOnLoad") val showAdOnLoad: Boolean = false,
  @field:b_2("showAdOnUserAction") val showAdOnUserAction: Boolean = false,
  @field:b_2("showAdBeforeVideo") val showAdBeforeVideo: Boolean = false,
  @field:b_2("showAdAfterVideo") val showAdAfterVideo: Boolean = false,
  @field:b_2("showAdWhenIdle") val showAdWhenIdle: Boolean = false,
  @field:b_2("showAdOnWeather") val showAdOnWeather: Boolean = false,
  @field:b_2("adTagUrl") val adTagUrl: String? = null,
  @field:b_2("weatherAdTagUrl") val weatherAdTagUrl: String? = null,
  @field:b_2("musicAdTagUrl") val musicAdTagUrl: String? = null
) {
  val isEmpty: Boolean get() = (showAdOnLoad && showAdOnUserAction && showAdBeforeVideo && showAdAfterVideo && showAdWhenIdle && adTagUrl.isNullOrEmpty() && weatherAdTagUrl.isNullOrEmpty() && musicAdTagUrl.isNullOrEmpty())
}
