package com.ralteza.data.entity.api

import z8.b_2

data class AuthReturnEntity(
  @field:b_2("token") val token: String = "",
  @field:b_2("sendLog") val sendLog: Boolean = false,
  @field:b_2("appApiUrl") val appApiUrl: String = "",
  @field:b_2("playlistUrl") val playlistUrl: String = "",
  @field:b_2("logoUrl") val logoUrl: String? = null,
  @field:b_2("wsUrl") val wsUrl: String? = null,
  @field:b_2("webSiteUrl") val webSiteUrl: String = "",
  @field:b_2("activePlaylist") val activePlaylist: String? = null,
  @field:b_2("subscription") val subscription: Boolean = false,
  @field:b_2("subscriptionEndDate") val subscriptionEndDate: String? = null,
  @field:b_2("canShowAd") val canShowAd: Boolean = false,
  @field:b_2("adSettings") val adSettings: AdSettingsEntity = AdSettingsEntity(),
  @field:b_2("countryCode") val countryCode: String? = null,
  @field:b_2("countryCityInfo") val countryCityInfo: CountryCityEntity = CountryCityEntity(),
  @Transient var isNewDevice: Boolean = false
)
