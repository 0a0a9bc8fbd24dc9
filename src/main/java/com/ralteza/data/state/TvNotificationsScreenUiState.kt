/*
 * Tracks the selected notification's id, which starts at -1, and its item, which starts null.
 */
package com.ralteza.data.state

import com.ralteza.data.data.NotificationItem
import com.ralteza.framework.base.ViewState

data class TvNotificationsScreenUiState(
    val selectedNotificationId: Int = -1,
    val currentNotification: NotificationItem? = null
) : ViewState
