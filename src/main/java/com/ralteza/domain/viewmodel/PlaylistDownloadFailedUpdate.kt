/*
 * Turns a finished playlist download that failed into an error state. The failure's message goes
 * into a CustomError, and the playlist load error text is shown as the progress message.
 */
package com.ralteza.domain.viewmodel

import android.content.Context

import com.ralteza.data.data.MinifiedPlaylistData
import com.ralteza.data.state.LoadingViewState
import com.ralteza.framework.R
import com.ralteza.framework.error.CustomError
import com.ralteza.framework.extensions.Download

internal class PlaylistDownloadFailedUpdate(
    private val download: Download<MinifiedPlaylistData>,
    private val context: Context,
    private val loadingSkip: Boolean,
) : (LoadingViewState) -> LoadingViewState {
    /**
     * The download must be Download.Finished with a failed result, otherwise the cast or the !!
     * throws; loadingSkip true leaves loading false.
     */
    override fun invoke(currentState: LoadingViewState): LoadingViewState = currentState.copy(
        error = CustomError("Failed to download playlist: ${(download as Download.Finished).result.exceptionOrNull()!!.message}"),
        loading = !loadingSkip,
        progressMessage = context.getString(R.string.loading_screen__message_playlist_load_error),
    )
}
