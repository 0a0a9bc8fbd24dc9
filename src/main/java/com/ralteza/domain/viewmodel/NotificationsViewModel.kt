/*
 * Keeps the notifications screen state, starting from a default TvNotificationsScreenUiState, and
 * changes it by copying the current state with one field replaced.
 */
package com.ralteza.domain.viewmodel

import androidx.lifecycle.SavedStateHandle
import com.ralteza.data.data.NotificationItem
import com.ralteza.data.state.TvNotificationsScreenUiState
import com.ralteza.framework.base.MvvmViewModel
import javax.inject.Inject

class NotificationsViewModel @Inject constructor(
    savedStateHandle: SavedStateHandle
) : MvvmViewModel<TvNotificationsScreenUiState>(savedStateHandle) {

    override fun getInitialState() = TvNotificationsScreenUiState()

    /**
     * Selecting only records the id; the opened notification stays unchanged until
     * openNotification replaces it.
     */
    fun selectNotification(id: Int) {
        updateState { copy(selectedNotificationId = id) }
    }
    fun openNotification(notification: NotificationItem) {
        updateState { copy(currentNotification = notification) }
    }
}
