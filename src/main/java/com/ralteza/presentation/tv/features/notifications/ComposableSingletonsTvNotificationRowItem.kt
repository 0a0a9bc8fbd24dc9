/*
 * Holds two reusable composable lambdas that draw the notification row item, once with default
 * arguments and once with a given notification.
 */
package com.ralteza.presentation.tv.features.notifications

import androidx.compose.runtime.Composable
import com.ralteza.data.data.NotificationItem

object `ComposableSingletons$TvNotificationRowItemKt` {
    internal var lambda_1: @Composable () -> Unit = {
        TvNotificationRowItem()
    }

    /**
     * Only isOpenedIsReached is set to true; every other field keeps its default.
     */
    internal var lambda_2: @Composable () -> Unit = {
        TvNotificationRowItem(
            notification = NotificationItem(
                isOpenedIsReached = true,
            )
        )
    }
}
