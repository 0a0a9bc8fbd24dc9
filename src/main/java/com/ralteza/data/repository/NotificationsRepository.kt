/*
 * Holds a notification list and one selected notification, and suspends to mark one read.
 */
package com.ralteza.data.repository

import com.ralteza.data.data.NotificationItem
import com.ralteza.data.data.SingleNotification

interface NotificationsRepository {
    var notifications: List<NotificationItem>
    var notification: SingleNotification?
    suspend fun setNotificationRead(notificationId: Int)
}
