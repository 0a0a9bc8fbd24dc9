package com.ralteza.domain.viewmodel

import com.ralteza.data.data.SearchContentType
import com.ralteza.data.state.ContentInfoUi
import com.ralteza.framework.tools.isRawVideo

suspend fun TvHomeViewModel.contentPlayClickJob(
    content: ContentInfoUi,
    seasonNum: String,
    episodeNum: Int,
    episodes: List<String>
) {
    // Movies skip the URL check and always use the plain player.
    if (content.contentType == SearchContentType.MOVIES)
        homeScreenView?.startPlayer(content = content)
    else {
        val needStartSeriesPlayer = content.contentType == SearchContentType.SERIES
        if (needStartSeriesPlayer) {
            // Season and episode are saved before the series player opens.
            setXtreamSeriesCurrentSeasonUseCase.invoke(contentId = content.id, seasonNum = seasonNum)
            setXtreamSeriesCurrentEpisodeUseCase.invoke(
                contentId = content.id, episodeNum = "$episodeNum"
            )
            homeScreenView?.startPlayerSeries(
                content = content, episodes = episodes, episodeNum = episodeNum
            )
        } else if (isRawVideo(videoUrl = content.playingUrl)) {
            // Raw video URLs use the plain player; other non-series content uses the channel
            // player.
            homeScreenView?.startPlayer(content = content)
        } else {
            homeScreenView?.startChannelPlayer(content = content)
        }
    }
}
