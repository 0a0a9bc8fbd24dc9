package com.ralteza.androidtv.fire_tv

import com.ralteza.data.db.dao.SubscriptionDao
import kotlinx.coroutines.CoroutineScope

/**
 * Amazon in-app purchasing for Fire TV: keeps the subscriptions recorded for the Amazon user in
 * the subscriptions table. Nothing is recorded until a purchase is reported, so the user counts as
 * not subscribed.
 */
class IapManager(
    private val subscriptionDao: SubscriptionDao,
    private val coroutineScope: CoroutineScope
)
