/*
 * Holds whether the unlock ad shows, false unless supplied.
 */
package com.ralteza.framework.ads

data class AdUnitShowAd(
    val unlock: Boolean = false
)
