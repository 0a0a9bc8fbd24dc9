/*
 * Builds the settings screen state from saved user preferences and writes back changes to the time
 * format and playlist sync toggles. The init block reads each preference once, fills in defaults
 * for missing values and publishes everything in one state update. The toggle setters update the
 * UI state first and then persist the value on the IO dispatcher, cancelling any earlier write
 * still pending for the same setting. Showing toasts and erasing data are passed on to a
 * HomeScreenViewModel, and nothing happens until one is attached through setHomeScreenViewModel.
 */
package com.ralteza.domain.viewmodel

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import com.ralteza.data.api.XtreamApiService
import com.ralteza.data.state.SettingsUiState
import com.ralteza.domain.playlist.usecase.GetChannelGroupsUseCase
import com.ralteza.domain.unlock.usecase.GetSavedUnlockTvIdUseCase
import com.ralteza.domain.user_preferences.usecase.GetPlaylistSyncUseCase
import com.ralteza.domain.user_preferences.usecase.GetTvIdUseCase
import com.ralteza.domain.user_preferences.usecase.GetUserPlaylistUseCase
import com.ralteza.domain.user_preferences.usecase.GetUserTimeFormat24UseCase
import com.ralteza.domain.user_preferences.usecase.SetPlaylistSyncUseCase
import com.ralteza.domain.user_preferences.usecase.SetTimeFormat24UseCase
import com.ralteza.domain.xtream.usecase.GetIsXtreamApiModeEnabledUseCase
import com.ralteza.domain.xtream.usecase.GetXtreamApiHostUseCase
import com.ralteza.domain.xtream.usecase.GetXtreamApiLoginUseCase
import com.ralteza.domain.xtream.usecase.GetXtreamApiPasswordUseCase
import com.ralteza.framework.R
import com.ralteza.framework.base.MvvmViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch

/**
 * Hilt supplies the SavedStateHandle and the use cases, and the handle is passed on to
 * MvvmViewModel.
 */
@HiltViewModel
class SettingsViewModel @Inject constructor(
    savedStateHandle: SavedStateHandle,
    private val getTvIdUseCase: GetTvIdUseCase,
    private val getUserTimeFormat24UseCase: GetUserTimeFormat24UseCase,
    private val setTimeFormat24UseCase: SetTimeFormat24UseCase,
    private val setPlaylistSyncUseCase: SetPlaylistSyncUseCase,
    private val getPlaylistSyncUseCase: GetPlaylistSyncUseCase,
    private val getChannelGroupsUseCase: GetChannelGroupsUseCase,
    private val getUserPlaylistUseCase: GetUserPlaylistUseCase,
    private val getXtreamApiHostUseCase: GetXtreamApiHostUseCase,
    private val getXtreamApiLoginUseCase: GetXtreamApiLoginUseCase,
    private val getXtreamApiPasswordUseCase: GetXtreamApiPasswordUseCase,
    private val getIsXtreamApiModeEnabledUseCase: GetIsXtreamApiModeEnabledUseCase,
    private val getSavedUnlockTvIdUseCase: GetSavedUnlockTvIdUseCase
) : MvvmViewModel<SettingsUiState>(savedStateHandle) {

    /**
     * When this is null, the calls made through it in setPlaylistSync and onEraseDataClick do
     * nothing.
     */
    private var homeScreenViewModel: HomeScreenViewModel? = null
    /**
     * Each job holds the latest write for its setting, so a newer toggle can cancel an older one
     * that has not finished.
     */
    private var setPlaylistSyncJob: Job? = null
    private var setTimeFormatJob: Job? = null

    override fun getInitialState(): SettingsUiState = SettingsUiState()

    /**
     * Each flow is read with first(), so later changes to the preferences do not reach this state
     * after startup.
     */
    init {
        viewModelScope.launch {
            val tvId = getTvIdUseCase()
            val isXtreamCodes = getIsXtreamApiModeEnabledUseCase().first() ?: false
            val isTimeFormat24 = getUserTimeFormat24UseCase().first() ?: false
            val isPlaylistEmpty = false
            // Playlist sync defaults to on when unset, while the Xtream mode and 24-hour format
            // default to off.
            val isPlaylistSync = getPlaylistSyncUseCase().first() ?: true

            val host = getXtreamApiHostUseCase().first() ?: ""
            val user = getXtreamApiLoginUseCase().first() ?: ""
            val password = getXtreamApiPasswordUseCase().first() ?: ""
            // The playlist URL is only loaded when no Xtream host is configured
            val url = if (host.isNotEmpty()) "" else getUserPlaylistUseCase().first() ?: ""
            // The full Xtream playlist (M3U) URL, built only when a host is configured
            val credsFullUrl = if (host.isEmpty()) "" else
                "$host${XtreamApiService.API_XTREAM_M3U}?username=$user&password=$password"

            // All loaded values go into one copy, so the screen never shows a partly loaded mix.
            updateState {
                it.copy(
                    tvId = tvId,
                    isXtreamCodes = isXtreamCodes,
                    playlistUrl = url,
                    playlistHost = host,
                    playlistUsername = user,
                    playlistPassword = password,
                    credsFullUrl = credsFullUrl,
                    timeFormat24 = isTimeFormat24,
                    playlistSync = isPlaylistSync,
                    eraseAllButtonEnabled = !isPlaylistEmpty
                )
            }
        }
    }


    /**
     * Passing null detaches the current view model.
     */
    fun setHomeScreenViewModel(viewModel: HomeScreenViewModel?) {
        this.homeScreenViewModel = viewModel
    }

    /**
     * Switching on and then quickly off cancels the first job. If that job had not yet reached the
     * use case, only false is persisted, but the state still ends at false.
     */
    fun setTimeFormat24(timeFormat24: Boolean) {
        setTimeFormatJob?.cancel()
        setTimeFormatJob = viewModelScope.launch(Dispatchers.IO) {
            updateState { it.copy(timeFormat24 = timeFormat24) }
            setTimeFormat24UseCase(timeFormat24)
        }
    }

    /**
     * The toast is shown at once when sync is enabled, without waiting for the write to finish.
     * Disabling sync shows no toast.
     */
    fun setPlaylistSync(playlistSync: Boolean) {
        setPlaylistSyncJob?.cancel()
        setPlaylistSyncJob = viewModelScope.launch(Dispatchers.IO) {
            updateState { it.copy(playlistSync = playlistSync) }
            setPlaylistSyncUseCase(playlistSync)
        }
        if (playlistSync)
            homeScreenViewModel?.showToast(R.string.settings_screen__toast_playlist_sync_enabled)
    }

    fun onEraseDataClick() {
        // The erase request is forwarded only while the state marks the button as enabled.
        if (state.eraseAllButtonEnabled)
            homeScreenViewModel?.onEraseData()
    }
}
