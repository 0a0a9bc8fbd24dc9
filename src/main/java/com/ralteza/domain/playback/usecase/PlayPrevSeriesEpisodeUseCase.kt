/*
 * Steps a series back one episode by reading the episodes state once and taking the entry before
 * the current one. It then builds a stream URL from the stored host, login and password. The
 * resulting content is set as selected and handed to PlayXtreamContentUseCase to play, and the
 * current episode moves only when a URL was built. Nothing happens when there is no current
 * episode or no earlier one.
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

class PlayPrevSeriesEpisodeUseCase @Inject constructor(

    private val setSelectedPlayerContentUseCase: SetSelectedPlayerContentUseCase,
    private val playerStateRepository: PlayerStateRepository,
    private val getXtreamApiHostUseCase: GetXtreamApiHostUseCase,
    private val getXtreamApiLoginUseCase: GetXtreamApiLoginUseCase,
    private val getXtreamApiPasswordUseCase: GetXtreamApiPasswordUseCase,
    private val playXtreamContentUseCase: PlayXtreamContentUseCase,
    private val setSeriesCurrentEpisodeUseCase: SetSeriesCurrentEpisodeUseCase
) {
    suspend operator fun invoke(contentInfoUi: ContentInfoUi) {
        val epsidsoeState = playerStateRepository.getEpisodesState().first()
        val currentEpisode = epsidsoeState.currentEpisode ?: return
        val currentIndex = epsidsoeState.episodes.indexOf(currentEpisode)
        // With episodes [A, B, C] and C current, index 2 gives B. A first episode gives index -1
        // and an episode missing from the list gives -2, so getOrNull returns null and the method
        // returns.
        val prevEpisode = epsidsoeState.episodes.getOrNull(currentIndex - 1) ?: return
        val playingUrl = buildEpisodePlayingUrl(prevEpisode)
        // If any credential is missing, the passed-in content plays unchanged and stays current.
        val content = playingUrl?.let {
            contentInfoUi.copy(
                name = prevEpisode.title,
                playingUrl = it,
                id = prevEpisode.id
            )
        } ?: contentInfoUi
        // Selection is set before playback starts, so the selected content matches what plays.
        setSelectedPlayerContentUseCase(content)
        if (playingUrl != null) setSeriesCurrentEpisodeUseCase(prevEpisode)
        playXtreamContentUseCase(content)
    }

    /**
     * Host, login and password are each read once, in that order, and a null at any step stops the
     * chain and yields null. For example host "h", login "u", password "p", id 7 and containerExt
     * "mkv" give "h/series/u/p/7.mkv".
     */
    private suspend fun buildEpisodePlayingUrl(data: SeriesEpisodeXtream?): String? {
        return if (data == null) null else getXtreamApiHostUseCase()
            .first()?.let { host ->
                getXtreamApiLoginUseCase()
                    .first()?.let { login ->
                        getXtreamApiPasswordUseCase()
                            .first()?.let { password ->
                                "$host/series/$login/$password/${data.id}.${data.containerExt}"
                            }
                    }
            }
    }

}
