/*
 * Mirrors each emitted set of cast routes into the player UI state, replacing the stored list on a
 * copy of the latest state.
 */
package com.ralteza.domain.viewmodel

import androidx.mediarouter.media.MediaRouter
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.first

internal class CastRoutesCollector(private val viewModel: PlayerViewModel) : FlowCollector<Set<MediaRouter.RouteInfo>> {
    override suspend fun emit(value: Set<MediaRouter.RouteInfo>) {
        with(viewModel) {
            val current = uiState.first()
            setPlayerStateUseCase(current.copy(castRoutesList = value))
        }
    }
}
