package com.ralteza.domain.viewmodel

import kotlinx.coroutines.flow.FlowCollector

internal class PlayerPauseCollector(private val viewModel: PlayerViewModel) : FlowCollector<Boolean> {
    override suspend fun emit(value: Boolean) {
        // Every emitted pause flag is forwarded as is, without filtering.
        viewModel.setPlayerPausedUseCase(value)
    }
}
