package com.ralteza.domain.viewmodel

import android.content.Context

import com.ralteza.data.state.LoadingViewState
import com.ralteza.framework.R

/**
 * Changes only the processing message, unlike PlaylistDownloadedUpdate, which also sets the update
 * flags.
 */
internal class PlaylistStoringUpdate(private val context: Context) : (LoadingViewState) -> LoadingViewState {
    override fun invoke(currentState: LoadingViewState): LoadingViewState = currentState.copy(
        progressMessage = context.getString(R.string.loading_screen__message_playlist_load_processing),
    )
}
