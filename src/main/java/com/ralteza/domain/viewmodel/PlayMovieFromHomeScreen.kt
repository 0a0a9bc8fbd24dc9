/*
 * Plays a movie item by handing it unchanged to playXtreamContentUseCase.
 */
package com.ralteza.domain.viewmodel

import com.ralteza.data.state.ContentInfoUi

internal fun PlayerViewModel.playMovieFromHomeScreen(channel: ContentInfoUi) {
    playXtreamContentUseCase(channel)
}
