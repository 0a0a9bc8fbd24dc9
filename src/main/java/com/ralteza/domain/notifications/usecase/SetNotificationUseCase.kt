/*
 * Replaces the stored single notification in the shared repository; passing null clears it.
 */
package com.ralteza.domain.notifications.usecase

import com.ralteza.data.data.SingleNotification
import com.ralteza.data.repository.NotificationsRepository
import javax.inject.Inject

class SetNotificationUseCase @Inject constructor(
    private val notificationsRepository: NotificationsRepository,
) {
    operator fun invoke(notificationItem: SingleNotification?) {
        notificationsRepository.notification = notificationItem
    }
}
