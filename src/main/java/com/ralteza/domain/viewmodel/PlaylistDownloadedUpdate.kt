package com.ralteza.domain.viewmodel

import android.content.Context

import com.ralteza.data.data.MinifiedPlaylistData
import com.ralteza.data.state.LoadingViewState
import com.ralteza.framework.R

/**
 * loading is the inverse of loadingSkip, and an empty playlist always requests a complete
 * update.
 */
internal class PlaylistDownloadedUpdate(
    private val playlist: MinifiedPlaylistData,
    private val context: Context,
    private val loadingSkip: Boolean,
) : (LoadingViewState) -> LoadingViewState {
    override fun invoke(currentState: LoadingViewState): LoadingViewState = currentState.copy(
        isNewDevice = playlist.isEmpty(),
        loading = !loadingSkip,
        progressMessage = context.getString(R.string.loading_screen__message_playlist_load_processing),
    )
}
