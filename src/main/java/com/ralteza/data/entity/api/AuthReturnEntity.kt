/*
 * Carries the authentication response parsed by Gson: a token, service URLs, subscription and ad
 * state, nested ad settings and country data, and one local flag.
 */
package com.ralteza.data.entity.api

import com.google.gson.annotations.SerializedName

/**
 * Every parameter has a default, so Kotlin emits a no-argument constructor and absent JSON keys
 * keep these values; the Transient isNewDevice field is skipped by Gson and only set in code.
 */
data class AuthReturnEntity(
  @field:SerializedName("token") val token: String = "",
  @field:SerializedName("sendLog") val sendLog: Boolean = false,
  @field:SerializedName("appApiUrl") val appApiUrl: String = "",
  @field:SerializedName("playlistUrl") val playlistUrl: String = "",
  @field:SerializedName("logoUrl") val logoUrl: String? = null,
  @field:SerializedName("wsUrl") val wsUrl: String? = null,
  @field:SerializedName("webSiteUrl") val webSiteUrl: String = "",
  @field:SerializedName("activePlaylist") val activePlaylist: String? = null,
  @field:SerializedName("subscription") val subscription: Boolean = false,
  @field:SerializedName("subscriptionEndDate") val subscriptionEndDate: String? = null,
  @field:SerializedName("canShowAd") val canShowAd: Boolean = false,
  @field:SerializedName("adSettings") val adSettings: AdSettingsEntity = AdSettingsEntity(),
  @field:SerializedName("countryCode") val countryCode: String? = null,
  @field:SerializedName("countryCityInfo") val countryCityInfo: CountryCityEntity = CountryCityEntity(),
  @Transient var isNewDevice: Boolean = false
)
