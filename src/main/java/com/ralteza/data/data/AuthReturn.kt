/*
 * Bundles the values of an authentication reply in one immutable data class, with a default on
 * every property so an empty constructor call still yields an instance.
 */
package com.ralteza.data.data

import java.util.HashMap

/**
 * appApiUrl, wsUrl, baseDomain and responseCode default to null; each instance gets its own new,
 * empty qrCodeUrls and userUrls maps.
 */
data class AuthReturn(
    val success: Boolean = false,
    val token: String = "",
    val sendLog: Boolean = false,
    val appApiUrl: String? = null,
    val playlistUrl: String = "",
    val logoUrl: String = "",
    val wsUrl: String? = null,
    val baseDomain: String? = null,
    val activePlaylist: String = "",
    val subscription: Boolean = false,
    val subscriptionEndDate: String = "",
    val canShowAd: Boolean = false,
    val adSettings: AdSettings = AdSettings(),
    val countryCode: String = "",
    val countryCityInfo: CountryCityInfo = CountryCityInfo(),
    val qrCodeUrls: HashMap<String, String> = hashMapOf(),
    val userUrls: HashMap<String, String> = hashMapOf(),
    val isNewDevice: Boolean = false,
    val responseCode: Int? = null,
    val adMobSettings: AdMobSettings = AdMobSettings(),
    val currentVersion: String = "",
    val minimalVersion: String = ""
)
