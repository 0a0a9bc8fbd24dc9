/*
 * Moves series playback to the episode that follows the current one in the player's episode state.
 * It builds a stream URL from the stored Xtream host, login and password. It then updates the
 * selected player content and the stored current episode, and plays the result. Each lookup that
 * comes up empty ends the call quietly.
 */
package com.ralteza.domain.playback.usecase

import com.ralteza.data.data.xtream.SeriesEpisodeXtream
import com.ralteza.data.repository.PlayerStateRepository
import com.ralteza.data.state.ContentInfoUi
import com.ralteza.domain.xtream.usecase.GetXtreamApiHostUseCase
import com.ralteza.domain.xtream.usecase.GetXtreamApiLoginUseCase
import com.ralteza.domain.xtream.usecase.GetXtreamApiPasswordUseCase
import javax.inject.Inject
import kotlinx.coroutines.flow.first

class PlayNextSeriesEpisodeUseCase @Inject constructor(
    private val setSelectedPlayerContentUseCase: SetSelectedPlayerContentUseCase,
    private val playerStateRepository: PlayerStateRepository,
    private val getXtreamApiHostUseCase: GetXtreamApiHostUseCase,
    private val getXtreamApiLoginUseCase: GetXtreamApiLoginUseCase,
    private val getXtreamApiPasswordUseCase: GetXtreamApiPasswordUseCase,
    private val playXtreamContentUseCase: PlayXtreamContentUseCase,
    private val setSeriesCurrentEpisodeUseCase: SetSeriesCurrentEpisodeUseCase,
) {

    suspend operator fun invoke(contentInfoUi: ContentInfoUi) {
        val episodesState = playerStateRepository.getEpisodesState().first()
        val currentEpisode = episodesState.currentEpisode ?: return

        // If the current episode is missing from the list, indexOf gives -1, so the index becomes
        // 0 and the first episode is picked. On the last of five episodes (index 4), the next
        // index is 5, so getOrNull gives null and the call returns.
        val nextEpisodeIndex = episodesState.episodes.indexOf(currentEpisode) + 1
        val nextEpisode = episodesState.episodes.getOrNull(index = nextEpisodeIndex) ?: return

        val nextEpisodePlayingUrl = buildEpisodePlayingUrl(nextEpisode)
        // Without a playable URL the incoming content is reused as is, and the current episode
        // stays as it is.
        val nextContentInfo = if (nextEpisodePlayingUrl != null) {
            contentInfoUi.copy(
                name = nextEpisode.title,
                playingUrl = nextEpisodePlayingUrl,
                id = nextEpisode.id
            )
        } else {
            contentInfoUi
        }

        setSelectedPlayerContentUseCase.invoke(nextContentInfo)
        // The current episode only advances when a URL was built, so the stored current episode
        // stays in step with the content that was actually selected.
        if (nextEpisodePlayingUrl != null) setSeriesCurrentEpisodeUseCase.invoke(nextEpisode)
        playXtreamContentUseCase(nextContentInfo)
    }

    private suspend fun buildEpisodePlayingUrl(data: SeriesEpisodeXtream?): String? {
        data ?: return null

        // Each value is read once from its flow, and any null gives no URL. Example: host "h",
        // login "a", password "b", episode id 7 and containerExt "mkv" give "h/series/a/b/7.mkv".
        val host = getXtreamApiHostUseCase.invoke().first() ?: return null
        val login = getXtreamApiLoginUseCase.invoke().first() ?: return null
        val password = getXtreamApiPasswordUseCase.invoke().first() ?: return null

        return "$host/series/$login/$password/${data.id}.${data.containerExt}"
    }
}
