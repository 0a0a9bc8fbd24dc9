package com.ralteza.domain.viewmodel

import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.first

internal class PlayerPauseCollector(private val viewModel: PlayerViewModel) : FlowCollector<Boolean> {
    override suspend fun emit(value: Boolean) {
        // Every emitted pause flag is copied as is into the player state's isPaused; posting it back
        // to the pause flag it came from would emit it again without end.
        viewModel.setPlayerStateUseCase(viewModel.uiState.first().copy(isPaused = value))
    }
}
