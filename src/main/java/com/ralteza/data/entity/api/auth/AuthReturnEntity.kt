/*
 * Holds the server's reply to an authentication call, read from JSON by Gson. Each property is
 * bound by @SerializedName to a JSON key, and the key need not match the property name: baseDomain
 * is filled from the key webSiteUrl. Nested entities carry ad, AdMob and location settings, along
 * with notification data. The two properties marked @Transient are skipped by Gson and are set in
 * code after parsing.
 */
package com.ralteza.data.entity.api.auth

import com.google.gson.annotations.SerializedName
import com.ralteza.data.entity.api.notifications.NotificationEntity
import com.ralteza.data.entity.api.notifications.NotificationsListEntity

/**
 * The constructor declares defaults such as an empty string, false, an empty map or a fresh nested
 * entity, while other properties default to null. isNewDevice and responseCode are var so a caller
 * can set them on a parsed instance. Because they are transient, they are also left out when the
 * object is written back to JSON.
 */
data class AuthReturnEntity(

    @SerializedName("token")
    val token: String = "",

    @SerializedName("sendLog")
    val sendLog: Boolean = false,

    @SerializedName("appApiUrl")
    val appApiUrl: String? = null,

    @SerializedName("playlistUrl")
    val playlistUrl: String = "",

    @SerializedName("logoUrl")
    val logoUrl: String? = null,

    @SerializedName("wsUrl")
    val wsUrl: String? = null,

    @SerializedName("webSiteUrl")
    val baseDomain: String? = null,

    @SerializedName("activePlaylist")
    val activePlaylist: String? = null,

    @SerializedName("subscription")
    val subscription: Boolean = false,

    @SerializedName("subscriptionEndDate")
    val subscriptionEndDate: String? = null,

    @SerializedName("canShowAd")
    val canShowAd: Boolean = false,

    @SerializedName("adSettings")
    val adSettings: AdSettingsEntity = AdSettingsEntity(),

    @SerializedName("adMobSettings")
    val adMobSettings: AdMobSettingsEntity = AdMobSettingsEntity(),

    @SerializedName("countryCode")
    val countryCode: String? = null,

    @SerializedName("countryCityInfo")
    val countryCityInfo: CountryCityEntity = CountryCityEntity(),

    @SerializedName("qrCodeUrls")
    val qrCodeUrls: HashMap<String, String> = hashMapOf(),

    @SerializedName("userUrls")
    val userUrls: HashMap<String, String> = hashMapOf(),

    @SerializedName("notification")
    val notification: NotificationEntity? = null,

    @SerializedName("notifications")
    val notifications: List<NotificationsListEntity>? = null,

    @SerializedName("currentVersion")
    val currentVersion: String? = null,

    @SerializedName("minimalVersion")
    val minimalVersion: String? = null,

    @Transient
    var isNewDevice: Boolean = false,

    @Transient
    var responseCode: Int? = null,
)
