/*
 * Gson model for ad-unit settings: unit IDs, show flags and a show interval.
 */
package com.ralteza.data.entity.api.auth

import com.google.gson.annotations.SerializedName
import com.ralteza.framework.ads.AdUnitIDs
import com.ralteza.framework.ads.AdUnitShowAd

/**
 * Every parameter has a default, so a no-argument constructor exists and keys absent from the JSON
 * keep these defaults.
 */
data class AdMobSettingsEntity(
    @SerializedName("adUnitIDs") val adUnitIDs: AdUnitIDs = AdUnitIDs(),
    @SerializedName("showAd") val showAd: AdUnitShowAd = AdUnitShowAd(),
    @SerializedName("showInterval") val interval: Int = -1
)
