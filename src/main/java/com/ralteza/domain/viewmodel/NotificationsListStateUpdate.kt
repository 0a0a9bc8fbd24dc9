/*
 * Refreshes the notifications in the state by calling the view model's getNotificationListUseCase
 * each time the update is applied.
 */
package com.ralteza.domain.viewmodel

import com.ralteza.data.state.TvHomeUiState

internal class NotificationsListStateUpdate(
    private val viewModel: TvHomeViewModel
) : (TvHomeUiState) -> TvHomeUiState {
    override fun invoke(state: TvHomeUiState): TvHomeUiState = state.copy(
        notifications = viewModel.getNotificationListUseCase()
    )
}
