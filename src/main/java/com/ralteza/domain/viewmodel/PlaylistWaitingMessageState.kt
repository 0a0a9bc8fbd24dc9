/*
 * Sets the loading state's progress message to a localized string from the given context and
 * copies every other field unchanged.
 */
package com.ralteza.domain.viewmodel

import android.content.Context

import com.ralteza.data.state.LoadingViewState
import com.ralteza.framework.R

internal class PlaylistWaitingMessageState(private val context: Context) : (LoadingViewState) -> LoadingViewState {
    override fun invoke(state: LoadingViewState) = state.copy(progressMessage = context.getString(R.string.loading_screen__message_server_uploading))
}
