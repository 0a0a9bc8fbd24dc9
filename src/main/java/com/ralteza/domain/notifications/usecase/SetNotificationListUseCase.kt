/*
 * Replaces the stored notification list in the shared repository, storing a null list as empty so
 * readers never see null.
 */
package com.ralteza.domain.notifications.usecase

import com.ralteza.data.data.NotificationItem
import com.ralteza.data.repository.NotificationsRepository
import javax.inject.Inject

class SetNotificationListUseCase @Inject constructor(
    private val notificationsRepository: NotificationsRepository,
) {
    operator fun invoke(notificationItems: List<NotificationItem>?) {
        notificationsRepository.notifications = notificationItems ?: emptyList()
    }
}
