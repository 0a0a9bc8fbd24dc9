/*
 * Loads the home screen's most-viewed channel lists into UI state. On creation and on each
 * updateData call, a coroutine on the IO dispatcher reads the logo server URL and the current
 * Xtream-mode flag, picks the Xtream or regular most-viewed source, and writes a short list, the
 * full list and a splash flag through updateState.
 */
package com.ralteza.domain.viewmodel

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import com.ralteza.data.state.HomeAppContentUiState
import com.ralteza.domain.auth.usecase.GetLogoServerUrlUseCase
import com.ralteza.domain.most_viewed.usecase.GetMostViewedChannelsUseCase
import com.ralteza.domain.most_viewed.usecase.GetMostViewedXtreamChannelsUseCase
import com.ralteza.domain.xtream.usecase.GetIsXtreamApiModeEnabledUseCase
import com.ralteza.framework.base.MvvmViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch

@HiltViewModel
class HomeAppContentViewModel @Inject constructor(
    savedStateHandle: SavedStateHandle,
    private val getIsXtreamApiModeEnabledUseCase: GetIsXtreamApiModeEnabledUseCase,
    private val getMostViewedChannelsUseCase: GetMostViewedChannelsUseCase,
    private val getMostViewedXtreamChannelsUseCase: GetMostViewedXtreamChannelsUseCase,
    private val getLogoServerUrlUseCase: GetLogoServerUrlUseCase
) : MvvmViewModel<HomeAppContentUiState>(savedStateHandle) {

    private var playerScreenViewModel: PlayerViewModel? = null

    /**
     * Starts the first load as soon as the view model is built, so the screen does not need to
     * call updateData itself.
     */
    init {
        updateData()
    }

    override fun getInitialState() = HomeAppContentUiState()

    fun updateData() {
        // Each call launches a new coroutine, so repeated calls can run loads side by side, and
        // the last one to finish sets the state.
        viewModelScope.launch(Dispatchers.IO) {
            collectMostViewed()
        }
    }

    fun setPlayerScreenViewModel(playerViewModel: PlayerViewModel) {
        playerScreenViewModel = playerViewModel
    }

    private suspend fun collectMostViewed() {
        val serverUrl = getLogoServerUrlUseCase()
        // Only the first value the flag's flow emits is used, so a later mode change takes effect
        // only on the next updateData call.
        val isXtream = getIsXtreamApiModeEnabledUseCase().first()

        // A null flag counts as not Xtream and goes to the regular source.
        val mostViewedChannels = if (isXtream == true) {
            getMostViewedXtreamChannelsUseCase()
        } else {
            getMostViewedChannelsUseCase().map {
                // Regular channels are converted with the logo server URL fetched above; for
                // example, 12 channels give 5 in mostViewedTop5 and all 12 in mostViewedTop10,
                // while 3 channels fill both lists with the same 3.
                it.toChannelInfo(logoServerUrl = serverUrl) { "" }
            }
        }

        // The short list shows at most the first five channels
        updateState {
            // An empty result keeps showSplash true, so loading continues to show when no
            // channels come back.
            it.copy(
                mostViewedTop5 = mostViewedChannels.subList(0,
                    minOf(mostViewedChannels.size, 5)
                ),
                mostViewedTop10 = mostViewedChannels,
                showSplash = mostViewedChannels.isEmpty()
            )
        }
    }
}
