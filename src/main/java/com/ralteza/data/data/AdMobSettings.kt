/*
 * Pairs ad unit IDs with per-unit show flags, each defaulting to a freshly constructed instance.
 */
package com.ralteza.data.data

import com.ralteza.framework.ads.AdUnitIDs
import com.ralteza.framework.ads.AdUnitShowAd

data class AdMobSettings(
    val adUnitIDs: AdUnitIDs = AdUnitIDs(),
    val showAd: AdUnitShowAd = AdUnitShowAd()
)
