/*
 * Marks a notification read by handing its id to the repository, suspending until that request
 * finishes.
 */
package com.ralteza.domain.notifications.usecase

import com.ralteza.data.repository.NotificationsRepository
import javax.inject.Inject

class SetNotificationReadUseCase @Inject constructor(
    private val notificationsRepository: NotificationsRepository,
) {
    suspend operator fun invoke(notificationId: Int) =
        notificationsRepository.setNotificationRead(notificationId = notificationId)
}
