/*
 * Picks a player for a clicked item: movies, and non-series items whose playingUrl is a raw video,
 * open in startPlayer; series open in startPlayerSeries; everything else opens in
 * startChannelPlayer. Nothing opens while homeScreenView is null.
 */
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
    if (content.contentType == SearchContentType.MOVIES)
        homeScreenView?.startPlayer(contentInfoUi = content)
    else {
        val needStartSeriesPlayer = content.contentType == SearchContentType.SERIES
        if (needStartSeriesPlayer) {
            // Stores the season and episode before the player starts; the Int episode is saved as
            // its string form, so episode 3 is stored as "3".
            setXtreamSeriesCurrentSeasonUseCase.invoke(id = content.id, season = seasonNum)
            setXtreamSeriesCurrentEpisodeUseCase.invoke(
                id = content.id, episode = "$episodeNum"
            )
            homeScreenView?.startPlayerSeries(
                contentInfoUi = content, episodeUrls = episodes, currentNum = episodeNum
            )
        } else if (content.playingUrl.isRawVideo()) {
            homeScreenView?.startPlayer(contentInfoUi = content)
        } else {
            homeScreenView?.startChannelPlayer(content = content)
        }
    }
}
