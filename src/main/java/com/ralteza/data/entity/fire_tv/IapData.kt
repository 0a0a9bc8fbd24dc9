/*
 * Holds a user's purchase state; subsActive and subsFrom are derived from subscriptions and change
 * only when reloadSubscriptionStatus runs.
 */
package com.ralteza.data.entity.fire_tv

data class IapData(
    var amazonUserId: String? = null,
    var amazonMarketplace: String? = null,
    var subsActive: Boolean = false,
    var subsFrom: Long = 0,
    var subscriptions: List<Subscription> = listOf()
) {
    fun reloadSubscriptionStatus() {
        subsActive = false
        subsFrom = 0
        // The first open-ended subscription in list order wins, and an empty list leaves false and
        // 0.
        for (subscription in subscriptions) {
            if (subscription.isActiveNow) {
                subsActive = true
                subsFrom = subscription.from
                break
            }
        }
    }
}
