/*
 * Replaces only the progress message with the playlist load progress string, which is resolved
 * from the given Context each time the update is applied.
 */
package com.ralteza.domain.viewmodel

import android.content.Context

import com.ralteza.data.state.LoadingViewState
import com.ralteza.framework.R

internal class PlaylistDownloadProgressUpdate(private val context: Context) : (LoadingViewState) -> LoadingViewState {
    override fun invoke(currentState: LoadingViewState): LoadingViewState = currentState.copy(
        progressMessage = context.getString(R.string.loading_screen__message_playlist_load_progress),
    )
}
