/*
 * Plays a series episode by handing it unchanged to playXtreamContentUseCase, as movies are.
 */
package com.ralteza.domain.viewmodel

import com.ralteza.data.state.ContentInfoUi

internal fun PlayerViewModel.playSeriesEpisodeFromHomeScreen(episode: ContentInfoUi) {
    playXtreamContentUseCase(episode)
}
