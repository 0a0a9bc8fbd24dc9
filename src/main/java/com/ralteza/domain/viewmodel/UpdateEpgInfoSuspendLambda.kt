/*
 * Restarts the view model's current playing URL from zero, unpaused, passing cast targets and
 * content names from the latest UI state. It returns the URL state it used, or null when none is
 * set.
 */
package com.ralteza.domain.viewmodel

import com.ralteza.data.state.PlayingUrlState
import kotlinx.coroutines.flow.first

internal class UpdateEpgInfoSuspendLambda(
    private val viewModel: PlayerViewModel
) {
    suspend operator fun invoke(): PlayingUrlState? {
        viewModel.playingUrl.value?.let { urlState ->
            viewModel.currentPlayer?.startPlayUrl(
                url = urlState.playingUrl,
                startTime = 0,
                historyType = urlState.historyType,
                paused = false,
                selectedChromecastRoute = viewModel.uiState.first().castSelectedChromecast,
                selectedTvDevice = viewModel.uiState.first().castSelectedTV,
                metadata = Pair(
                    viewModel.uiState.first().selectedContent.name,
                    viewModel.uiState.first().selectedContent.epgName
                )
            )
            // The URL state is returned even when currentPlayer is null and nothing was started.
            return urlState
        }
        return null
    }
}
