/*
 * Injected singleton holding ad settings: a tag URL and a show flag for each AdTag, a fallback URL
 * and the unlock unit values.
 */
package com.ralteza.framework.ads

import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class AdsHolder @Inject constructor() {
    /**
     * initializePlayer falls back to this when adTags has no entry for the requested tag.
     */
    var adTagUrl: String? = null
    var adTags: Map<AdTag, String> = mapOf()
    var adTagsShow: Map<AdTag, Boolean> = mapOf()
    var adMobsTags : AdUnitIDs = AdUnitIDs()
    var adMobsTagsShow : AdUnitShowAd = AdUnitShowAd()
}
