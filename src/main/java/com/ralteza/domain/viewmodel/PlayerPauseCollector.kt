package com.ralteza.domain.viewmodel

import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.first

internal class PlayerPauseCollector(private val viewModel: PlayerViewModel) : FlowCollector<Boolean> {
    override suspend fun emit(value: Boolean) {
        // Every emitted pause flag is mirrored into the player's UI state as is, without filtering.
        // Handing it back to the pause use case would post it again, without end.
        viewModel.setPlayerStateUseCase(viewModel.uiState.first().copy(isPaused = value))
    }
}
