/*
 * Maps store identifiers to subscription tiers, each listing marketplaces where it is unavailable.
 */
package com.ralteza.data.entity.fire_tv

import java.util.Locale

enum class Sku(
    private val sku: String,
    val inaccessibleMarketplaces: List<String>
) {
    MY_MAGAZINE_SUBS_GOLD_MONTHLY("gold.month", listOf("LV")),
    MY_MAGAZINE_SUBS_GOLD_ANNUAL("gold.quarter", listOf("LV"))
    ;

    fun getSku(): String = sku
    companion object {
        fun fromSku(sku: String, marketplace: String?): Sku? {
            for (value in values()) {
                // This is a substring match, so entries are tried in declaration order.
                if (value.getSku().contains(sku)) {
                    // Always checks the monthly entry's list after uppercasing with Locale.ROOT,
                    // so "lv" skips every match and returns null, while a null marketplace returns
                    // the first match.
                    return if (marketplace != null
                        && MY_MAGAZINE_SUBS_GOLD_MONTHLY.inaccessibleMarketplaces.contains(marketplace.uppercase(
                            Locale.ROOT))) {
                        continue
                    } else {
                        return value
                    }
                }
            }
            return null
        }
    }
}
