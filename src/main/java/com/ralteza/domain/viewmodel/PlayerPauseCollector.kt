package com.ralteza.domain.viewmodel

import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.first

internal class PlayerPauseCollector(private val viewModel: PlayerViewModel) : FlowCollector<Boolean> {
    override suspend fun emit(value: Boolean) {
        // Every emitted pause flag goes into the player's UI state as is, without filtering.
        viewModel.setPlayerStateUseCase(viewModel.uiState.first().copy(isPaused = value))
    }
}
