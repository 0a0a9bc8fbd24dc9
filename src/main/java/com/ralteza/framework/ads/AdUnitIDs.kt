/*
 * Holds the unlock ad unit ID, empty unless supplied.
 */
package com.ralteza.framework.ads

data class AdUnitIDs(
    val unlock: String = "",
)
