/*
 * Sets nonEmptyPlaylist to the inverse of the given flag, so passing true stores false.
 */
package com.ralteza.domain.viewmodel

import com.ralteza.data.state.LoadingViewState

internal class UserAuthPlaylistEmptyState(private val isPlaylistEmpty: Boolean) : (LoadingViewState) -> LoadingViewState {
    override fun invoke(state: LoadingViewState) = state.copy(nonEmptyPlaylist = !isPlaylistEmpty)
}
