/*
 * Keeps the current single notification and notification list in memory for the notification use
 * cases, and marks a notification read through the notifications API using the auth repository's
 * token.
 */
package com.ralteza.domain.notifications

import com.ralteza.data.api.NotificationsApiService
import com.ralteza.data.data.NotificationItem
import com.ralteza.data.data.SingleNotification
import com.ralteza.data.repository.AuthRepository
import com.ralteza.data.repository.NotificationsRepository
import javax.inject.Inject

class NotificationsManagerRepositoryImplementation @Inject constructor(
    private val apiService: NotificationsApiService,
    private val authRepository: AuthRepository,
) : NotificationsRepository {
    override var notification: SingleNotification? = null
    override var notifications: List<NotificationItem> = emptyList()

    /**
     * Read again on each access, so the next request uses whatever token the auth repository holds
     * at that moment.
     */
    private val token: String get() = authRepository.tokenValue.token

    override suspend fun setNotificationRead(notificationId: Int) {
        apiService.setNotificationRead(token = token, notificationId = notificationId.toString())
    }
}
