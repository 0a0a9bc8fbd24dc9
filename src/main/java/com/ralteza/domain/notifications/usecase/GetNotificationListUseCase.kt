/*
 * Returns the notification list last stored in the shared repository, which is empty until a list
 * has been set.
 */
package com.ralteza.domain.notifications.usecase

import com.ralteza.data.data.NotificationItem
import com.ralteza.data.repository.NotificationsRepository
import javax.inject.Inject

class GetNotificationListUseCase @Inject constructor(
    private val notificationsRepository: NotificationsRepository,
) {
    operator fun invoke(): List<NotificationItem> {
        return notificationsRepository.notifications
    }
}
